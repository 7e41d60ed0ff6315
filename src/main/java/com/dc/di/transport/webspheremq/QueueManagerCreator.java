/*
 * Opens client-mode MQ queue manager connections and keeps them in a static map keyed by host,
 * port, queue manager name and channel. create always opens a new connection, findCache returns
 * the cached one or creates and stores it, and clearCache disconnects, closes and removes an
 * entry. CCSID is not part of the key, so a cached entry keeps the CCSID of the call that created
 * it.
 */
package com.dc.di.transport.webspheremq;

import com.ibm.mq.MQException;
import com.ibm.mq.MQQueueManager;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.apache.log4j.Logger;

public class QueueManagerCreator {
	private static final Map<String, MQQueueManager> cache = new HashMap<String, MQQueueManager>();
	
	private static final Logger logger = Logger.getLogger(QueueManagerCreator.class);
	
	public static MQQueueManager create(final String hostName,
										final int port,
										final String queueManagerName,
										final String channel,
										final int CCSID) throws MQException {
		Hashtable<String, Object> properties = new Hashtable<String, Object>();
		properties.put("hostname", hostName);
		properties.put("channel",   channel);
		properties.put("port", new Integer(port));
		properties.put("CCSID", new Integer(CCSID));
		// The client transport makes the connection over the network to the given host and port
		// using the channel, rather than binding to a local queue manager.
		properties.put("transport", "MQSeries Client");
		
		try {
			MQQueueManager outMqManager = new MQQueueManager(queueManagerName, properties);
			if (logger.isDebugEnabled())
				logger.debug("Successful create MQQueueManager " + properties);
			return outMqManager;
		}catch(MQException e) {
			logger.error("Create MQQueueManager occur error " + properties, e);
			throw e;
		}
	}
	
	/**
	 * Synchronized with clearCache, so concurrent callers with the same key share one connection;
	 * if create throws, nothing is cached and the exception propagates.
	 */
	public static synchronized MQQueueManager findCache(final String hostName,
										   final int port,
								           final String queueManagerName,
								           final String channel,
								           final int CCSID) throws MQException {
		String key = getCacheKey(hostName, port, queueManagerName, channel);
		MQQueueManager queueManager = cache.get(key);
		if (queueManager == null) {
			queueManager = create(hostName, port, queueManagerName, channel, CCSID);
			cache.put(key, queueManager);
		}
		
		return queueManager;
	}
	
	public static synchronized void clearCache(final String hostName,
			   	  		   		  final int port,
			   	  		   		  final String queueManagerName,
			   	  		   		  final String channel,
			   	  		   		  final int CCSID) {
		try {
			String key = getCacheKey(hostName, port, queueManagerName, channel);
			MQQueueManager queueManager = cache.get(key);
			if (queueManager != null) {
				try {
					queueManager.disconnect();
				}catch(Exception e) {
					e.printStackTrace();
				}
				try {
					queueManager.close();
				}catch(Exception e) {
					e.printStackTrace();
				}
				// The entry is removed even if disconnect or close failed, so the next findCache
				// opens a fresh connection.
				cache.remove(key);
			}
		}catch(Exception e) {
			logger.error("Clear queue manager occur error : ", e);
		}
	}
	
	private static String getCacheKey(final String hostName,
									  final int port,
							          final String queueManagerName,
							          final String channel) {
		// For example, host "h", port 1414, manager "QM1" and channel "CH" give the key
		// "h_1414_QM1_CH".
		return hostName + "_" + port + "_" + queueManagerName + "_" + channel;
	}
}
