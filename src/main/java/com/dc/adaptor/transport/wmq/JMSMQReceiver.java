/*
 * Pulls one message per receive call from an IBM MQ queue over JMS and hands its body to the
 * callback as bytes. The constructor connects at once through init(true) and fails by disposing
 * and throwing. Any error other than ConvertException triggers a rollback. A JMSException also
 * forces a reconnect after intervalOnError before the error is rethrown wrapped in
 * RuntimeException.
 */
package com.dc.adaptor.transport.wmq;

import com.dc.adaptor.convertor.ConvertException;
import com.dc.adaptor.transport.ReceiveCallback;
import com.dc.adaptor.transport.TransportMeta;
import com.dc.adaptor.transport.TransportReceiver;
import com.ibm.mq.jms.MQQueue;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;

import org.apache.log4j.Logger;

public class JMSMQReceiver extends JMSMQTransport implements TransportReceiver{
	protected Logger logger = Logger.getLogger(getClass());
	/**
	 * Overwritten for every message; it stays null for a body that is neither BytesMessage nor
	 * TextMessage, and the callback then receives null.
	 */
	private byte[] bytes;
	

	public JMSMQReceiver(TransportMeta meta){
		this.meta = (WmqMeta) meta;
		try{
			initConnection();
		} catch(Exception e){
			logger.error(e);
			dispose();
			throw new RuntimeException(e);
		}
	}

	/**
	 * 初始化信息
	 */
	private void initConnection() throws JMSException{
		init(true);
		MQQueue queue = new MQQueue(meta.getQueue());
		queueReceiver = queueSession.createReceiver(queue);
	}

	@Override
	public boolean receive(ReceiveCallback receiveCallback){
		try{
			// Waits up to intervalOnNotMessage milliseconds, and a null result makes receive
			// return false; under JMS a timeout of 0 blocks until a message arrives.
			Message message = queueReceiver.receive(meta.getIntervalOnNotMessage());
			if(message == null){
				return false;
			}
			bytes = null;
			if(message instanceof BytesMessage){
				BytesMessage bytesMessage = (BytesMessage) message;
				bytes = new byte[(int) bytesMessage.getBodyLength()];
				bytesMessage.readBytes(bytes);
			} else if(message instanceof TextMessage){
				// String.getBytes() uses the platform default charset, so the bytes depend on the
				// JVM's settings.
				bytes = ((TextMessage) message).getText().getBytes();
				logger.error("此文件是TextMessage，采用默认编码获取字节！");
			}
			
			Thread.sleep(300);
			
			if(receiveCallback != null){
				receiveCallback.beforeCommit(bytes);
			}
			return true;

		} catch(Exception e){
			logger.error(e);
			// 转换异常时不回滚
			if(!(e instanceof ConvertException)){
				try{
					queueSession.rollback();
				} catch(JMSException se){}
			}
			if(e instanceof JMSException){
				this.dispose();
				toSleep(meta.getIntervalOnError());
				try{
					initConnection();
				} catch(JMSException e1){
					// A failed reconnect is only logged; the original exception is still rethrown
					// below.
					logger.error("retry to connect to MQ failed",e1);
				}
			}
			throw new RuntimeException(e);
		}
	}

	public static void toSleep(long millis){
		try{
			Thread.sleep(millis);
		} catch(InterruptedException e){
			Thread.currentThread().interrupt();
		} catch(Exception e){
			e.printStackTrace();
		}
	}
}
