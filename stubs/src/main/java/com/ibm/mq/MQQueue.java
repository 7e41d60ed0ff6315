/*
 * Stand-in for the IBM MQ client class of this name: the members that this project calls, over the
 * ActiveMQ broker of the stand-in queue manager (stubs/, see the README). Not IBM's code.
 */
package com.ibm.mq;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.Session;

/**
 * A queue opened by MQQueueManager.accessQueue. Its bytes travel as JMS BytesMessages.
 */
public class MQQueue{
	private static final int SYNCPOINT = 2;
	private static final int OPEN_FOR_INPUT = 1 | 2 | 4;
	private static final int OPEN_FOR_OUTPUT = 16;

	private final MQQueueManager manager;
	private final String name;
	private final int openOptions;
	private boolean open = true;

	MQQueue(MQQueueManager manager,String name,int openOptions){
		this.manager = manager;
		this.name = name;
		this.openOptions = openOptions;
	}

	public void put(MQMessage message,MQPutMessageOptions options) throws MQException{
		if((openOptions & OPEN_FOR_OUTPUT) == 0){
			throw MQException.failed(2039,null);
		}
		Session session = session(options.options);
		try{
			MessageProducer producer = session.createProducer(queue(session));
			BytesMessage bytesMessage = session.createBytesMessage();
			bytesMessage.writeBytes(message.body);
			producer.send(bytesMessage);
			producer.close();
		} catch(JMSException e){
			throw MQException.failed(2009,e);
		}
	}

	public void get(MQMessage message,MQGetMessageOptions options) throws MQException{
		if((openOptions & OPEN_FOR_INPUT) == 0){
			throw MQException.failed(2037,null);
		}
		Session session = session(options.options);
		BytesMessage received;
		try{
			MessageConsumer consumer = session.createConsumer(queue(session));
			// This stub waits whenever waitInterval is positive, whatever options holds; IBM MQ
			// waits only when MQGMO_WAIT is set in options.
			received = (BytesMessage) (options.waitInterval > 0 ? consumer.receive(options.waitInterval)
					: consumer.receiveNoWait());
			consumer.close();
			if(received != null){
				byte[] body = new byte[(int) received.getBodyLength()];
				received.readBytes(body);
				message.setBody(body);
			}
		} catch(JMSException e){
			throw MQException.failed(2009,e);
		}
		if(received == null){
			throw MQException.failed(2033,null);
		}
	}

	public boolean isOpen(){
		return open;
	}

	public void close() throws MQException{
		// Closing only clears the flag here; IBM MQ's close also releases the queue's handle on
		// the queue manager.
		open = false;
	}

	private Session session(int options){
		return (options & SYNCPOINT) != 0 ? manager.syncpointSession : manager.session;
	}

	private Queue queue(Session session) throws JMSException{
		return session.createQueue(name);
	}
}
