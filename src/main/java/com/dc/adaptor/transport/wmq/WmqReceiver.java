/*
 * Reads one message per receive call through the native MQ classes API. The queue manager is
 * connected on the first call and kept until dispose. The queue is opened on every call and
 * released in the finally block. The message bytes go to the callback. The get is committed only
 * after the callback returns, and it is rolled back when the callback throws anything other than
 * ConvertException or MQException.
 */
package com.dc.adaptor.transport.wmq;

import com.dc.adaptor.convertor.ConvertException;
import com.dc.adaptor.transport.ReceiveCallback;
import com.dc.adaptor.transport.TransportMeta;
import com.dc.adaptor.transport.TransportReceiver;
import com.dc.di.transport.webspheremq.MQTools;
import com.dc.di.transport.webspheremq.QueueManagerCreator;
import com.ibm.mq.MQException;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

import org.apache.log4j.Logger;

public class WmqReceiver implements TransportReceiver {

	protected Logger logger = Logger.getLogger(getClass());
	private MQQueueManager manager;
	private MQQueue queue;
	private int openOptions;
	private MQGetMessageOptions gmo;
	private WmqMeta meta;

	public WmqReceiver(TransportMeta meta)
	{
		this.meta = (WmqMeta) meta;
		this.openOptions = 8225;
		// Options are added with += on top of a fresh object's defaults, and this one object is
		// reused for every get.
		this.gmo = new MQGetMessageOptions();
		this.gmo.options += 32768;
		this.gmo.options += 65536;
		this.gmo.options += 1;
		this.gmo.options += 2;

		this.gmo.waitInterval = 0;
	}

	@Override
	public void dispose() {
		if ((this.manager != null) && (this.manager.isConnected()))
			MQTools.release(this.manager);
	}

	@Override
	public boolean receive(ReceiveCallback receiveCallback)
			throws Exception
	{
		long INTERVAL_ON_NOT_MESSAGE = this.meta.getIntervalOnNotMessage();
		try
		{
			// Connected lazily and reused across calls; only dispose releases it.
			if (this.manager == null) {
				this.manager = QueueManagerCreator.create(this.meta
						.getIp(), Integer.parseInt(this.meta.getPort()),
						this.meta.getQmanager(), this.meta.getChannel(),
						Integer.parseInt(this.meta.getCcsid()));
			}
			this.queue = this.manager.accessQueue(
					this.meta.getQueue(), this.openOptions);
			try {
				MQMessage message = new MQMessage();
				this.queue.get(message, this.gmo);
				if (this.logger.isDebugEnabled()) {
					this.logger.debug(new StringBuilder(
							"Find mq message , start receive ").append(
							getQueueDetail()).toString());
				}

				// The buffer is sized to the whole message, so readFully reads the body in one
				// piece.
				byte[] bytes = new byte[message.getMessageLength()];
				message.readFully(bytes);
				try {
					if (receiveCallback != null) {
						receiveCallback.beforeCommit(bytes);
					}
					this.manager.commit();
				} catch (MQException mqe) {
					throw mqe;
				} catch (Exception e) {
					// 转换异常时提交，其余异常回滚
					if (!(e instanceof ConvertException))
					  MQTools.rollback(this.manager);
					  else {
					 // Committing removes the unconvertible message from the queue, so the next
					 // get does not return it again.
					 this.manager.commit();
					}
					throw e;
				}

			}
			catch (MQException mqe)
			{
				// 2033: 队列中无消息
				if (mqe.reasonCode != 2033) {
					throw mqe;
				}
				if (this.logger.isDebugEnabled()) {
					this.logger.debug(new StringBuilder(
							"Mesaage not found , pause for ").append(
							INTERVAL_ON_NOT_MESSAGE).append(
							" milliseconds ").append(getQueueDetail())
							.toString());
				}

				// In one-off mode an empty queue ends with false; otherwise the thread sleeps and
				// the method still returns true.
				if (this.meta.isOneoff())
					return false;
				toSleep(INTERVAL_ON_NOT_MESSAGE);
			}

		}
		finally
		{

			MQTools.release(this.queue);
		}
		return true;
	}

	/**
	 * Debug-log label listing host, port, queue manager, channel, queue, one-off flag, interval
	 * and CCSID, each in brackets.
	 */
	public String getQueueDetail() {
		return new StringBuilder("[").append(this.meta.getIp()).append(":")
				.append(this.meta.getPort()).append("][QueueManager=")
				.append(this.meta.getQmanager()).append("][Channel=")
				.append(this.meta.getChannel()).append("][Queue=")
				.append(this.meta.getQueue()).append("][Oneoff=")
				.append(this.meta.isOneoff()).append("][interval=")
				.append(this.meta.getProcessInterval()).append("][ccsid=")
				.append(this.meta.getCcsid()).append("]").toString();
	}
    public static void toSleep(long millis)  {
    	  try {
    	   Thread.sleep(millis);
    	  } catch (InterruptedException e) {
    	   Thread.currentThread().interrupt();
    	  } catch (Exception e) {
    	   e.printStackTrace();
    	  }
    	 }

}
