/*
 * Static helpers for cleaning up IBM MQ objects: rollback backs out the uncommitted work of a
 * queue manager, and release disconnects and closes a queue manager or closes an open queue. Both
 * methods log failures instead of throwing them, so callers can use them in cleanup paths without
 * their own try blocks.
 */
package com.dc.di.transport.webspheremq;

import com.ibm.mq.MQException;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class MQTools {
	/**
	 * Keys are MQ reason codes written as decimal strings, and each value is a short English text
	 * for that code.
	 */
	private static final Map<String, String> MQException_Explain = new HashMap<String, String>();

	static {
		MQException_Explain.put("2009", "Connection to queue manager lost.");
		MQException_Explain.put("2059", "Queue manager not available for connection.");
		MQException_Explain.put("2053", "Queue already contains maximum number of messages.");
		MQException_Explain.put("2058", "Queue manager name not valid or not known.");
		MQException_Explain.put("2010", "Message format not valid");
		MQException_Explain.put("2037", "Queue not open for input.");
		MQException_Explain.put("2039", "Queue not open for output.");
		MQException_Explain.put("2036", "Queue not open for browse.");
		MQException_Explain.put("2162", "Queue manager shutting down.");
		MQException_Explain.put("2071", "Insufficient storage available.");
		MQException_Explain.put("2102", "Insufficient system resources available.");
		MQException_Explain.put("2161", "Queue manager quiescing.");
		MQException_Explain.put("2184", "Remote queue name not valid.");
		MQException_Explain.put("2030", "Message length greater than maximum for queue.");
		MQException_Explain.put("2031", "Message length greater than maximum for queue manager.");
		MQException_Explain.put("2018", "Connection handle not valid.");
	}
	
	private static final Logger logger = Logger.getLogger(MQTools.class);
	
	/**
	 * A null manager is skipped, and an MQException from backout is logged rather than rethrown,
	 * so a failed rollback is never seen by the caller.
	 */
	public static void rollback(MQQueueManager m) {
		try {
			if (m != null) {
				m.backout();
				System.out.println("回滚成功");
				logger.info("MQQueueManager successful rollback .");
			}
		}catch(MQException e) {
			logger.error("MQQueueManager rollback occur error : " , e);
		}
	}
	
	/**
	 * Any object that is neither a queue manager nor a queue, including null, is ignored because
	 * both instanceof checks fail.
	 */
	public static void release(Object obj) {
		try {
			if (obj instanceof MQQueueManager) {
				if (logger.isInfoEnabled())
					logger.info("Release MQQueueManager");
				MQQueueManager m = (MQQueueManager)obj;
				// Disconnect and close each have their own try block, so a failure in disconnect
				// still lets close run.
				try {
					m.disconnect();
				}catch(Exception e) {
					e.printStackTrace();
				}
				try {
					m.close();
				}catch(Exception e) {
					e.printStackTrace();
				}
			}else if (obj instanceof MQQueue) {
				if (logger.isInfoEnabled())
					logger.info("Release Queue");
				MQQueue queue = (MQQueue)obj;
				// Close is only called on a queue that reports itself open.
				if (queue.isOpen()) {
					queue.close();
				}
			}
		}catch(Exception e) {
			logger.error("Release mq object[" + obj + "] occur error : " , e);
		}
	}
}
