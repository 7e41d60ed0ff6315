/*
 * Writes each byte array as one message to an MQ queue through the native MQ classes API. The
 * queue manager connection is made on the first send and kept until dispose. The queue is opened
 * and released on every send. Put options are built once in the constructor and reused for every
 * put.
 */
package com.dc.adaptor.transport.wmq;

import com.dc.adaptor.transport.TransportMeta;
import com.dc.adaptor.transport.TransportSender;
import com.dc.di.transport.webspheremq.MQTools;
import com.dc.di.transport.webspheremq.QueueManagerCreator;
import com.ibm.mq.MQException;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

import java.io.IOException;

import org.apache.log4j.Logger;

public class WmqSender implements TransportSender {
	protected Logger logger = Logger.getLogger(getClass());
	protected MQQueueManager manager;
	protected MQQueue queue;
	protected int openOptions;
	protected MQPutMessageOptions pmo;
    protected WmqMeta meta;
  
      public WmqSender(TransportMeta meta){
          this.meta = (WmqMeta) meta;
          this.openOptions = 8208;
	   pmo = new MQPutMessageOptions();
	   pmo.options += 32768;
    }
	
	@Override
	public void dispose(){
		if(manager!=null&&manager.isConnected()){
			MQTools.release(manager);
		}
	}

	@Override
	public Object send(byte[] bytes, String name) throws Exception {
			// Connects lazily; a non-numeric port or CCSID fails here with NumberFormatException
			// before any queue is opened.
			if(manager==null)
				manager=QueueManagerCreator.create(meta.getIp(), Integer.parseInt(meta.getPort()),meta.getQmanager(), meta.getChannel(), Integer.parseInt(meta.getCcsid()));
	         try{
		          queue=manager.accessQueue(meta.getQueue(), openOptions);
	              MQMessage qmessage=new MQMessage();
	              // Tags the message with the configured CCSID; the bytes are written as given,
	              // without re-encoding.
	              qmessage.characterSet=Integer.parseInt(meta.getCcsid());
	              // The string format name, padded with spaces to the eight-character width of the
	              // MQ format field.
	              qmessage.format="MQSTR   ";
	              qmessage.write(bytes);
				  queue.put(qmessage, pmo);
		          if(logger.isDebugEnabled())
		    	    logger.debug(new StringBuilder("Find mq message ")
		    	    .append(" start to send message to queue ").append(getQueueDetail()).toString());
		    	 
	          }catch(MQException e){
		           // Both catches rethrow unchanged, and the finally block still releases the
		           // queue before the exception leaves.
		           throw e;
	          }catch(IOException e){
		          throw e;
	          }finally{
		          MQTools.release(queue);
		      }
		      return null;
	}

	    public String getQueueDetail(){
		    return new StringBuilder("[")
						.append(meta.getIp()).append(":")
						.append(meta.getPort()).append("][QueueManager=")
						.append(meta.getQmanager()).append("][Channel=")
						.append(meta.getChannel()).append("][Queue=")
						.append(meta.getQueue()).append("][Oneoff=")
						.append(meta.isOneoff()).append("][interval=")
						.append(meta.getProcessInterval())
						.append("][ccsid=").append(meta.getCcsid())
						.append("]").toString();
	    }
 
}
