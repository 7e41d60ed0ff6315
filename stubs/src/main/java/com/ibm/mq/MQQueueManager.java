/*
 * Stand-in for the IBM MQ client class of this name: the members that this project calls, over the
 * ActiveMQ broker of the stand-in queue manager (stubs/, see the README). Not IBM's code.
 */
package com.ibm.mq;

import com.ibm.mq.jms.MQQueueConnectionFactory;

import java.util.Hashtable;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Session;

/**
 * A connection to the broker at tcp://{hostname}:{port} of the properties. Work under syncpoint
 * goes through the transacted session, settled by commit or backout; other work is done at once.
 */
public class MQQueueManager{
	private final Connection connection;
	final Session syncpointSession;
	final Session session;
	private boolean connected;

	public MQQueueManager(String queueManagerName,Hashtable properties) throws MQException{
		MQQueueConnectionFactory factory = new MQQueueConnectionFactory();
		factory.setHostName((String) properties.get("hostname"));
		factory.setPort((Integer) properties.get("port"));
		factory.setQueueManager(queueManagerName);
		try{
			connection = factory.createConnection();
		} catch(JMSException e){
			throw MQException.failed(2059,e);
		}
		try{
			connection.start();
			syncpointSession = connection.createSession(true,Session.SESSION_TRANSACTED);
			session = connection.createSession(false,Session.AUTO_ACKNOWLEDGE);
		} catch(JMSException e){
			closeConnection();
			throw MQException.failed(2059,e);
		}
		connected = true;
	}

	public MQQueue accessQueue(String queueName,int openOptions) throws MQException{
		if(!connected){
			throw MQException.failed(2018,null);
		}
		return new MQQueue(this,queueName,openOptions);
	}

	public void commit() throws MQException{
		try{
			syncpointSession.commit();
		} catch(JMSException e){
			throw MQException.failed(2018,e);
		}
	}

	public void backout() throws MQException{
		try{
			syncpointSession.rollback();
		} catch(JMSException e){
			throw MQException.failed(2018,e);
		}
	}

	public void disconnect() throws MQException{
		connected = false;
		closeConnection();
	}

	public void close() throws MQException{
		disconnect();
	}

	public boolean isConnected(){
		return connected;
	}

	private void closeConnection(){
		try{
			connection.close();
		} catch(JMSException e){
			// Closing an already broken connection is not an error here.
		}
	}
}
