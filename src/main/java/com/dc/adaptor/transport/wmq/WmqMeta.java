/*
 * Connection, queue and timing settings read by the MQ senders and receivers; port and CCSID are
 * strings that they parse to int.
 */
package com.dc.adaptor.transport.wmq;

import com.dc.adaptor.transport.TransportMeta;

public interface WmqMeta extends TransportMeta{
	public String getIp();

	public String getPort();// 1414

	public String getQmanager();// QMANAGER1

	public String getChannel();// SYSTEM.DEF.SVRCONN

	public String getCcsid();// 1208

	public String getQueue();// INPUT

	public String getMessageEncoding();// encoding

	public boolean isOneoff();// oneoff

	public long getProcessInterval();

	/**
	 * In milliseconds: the JMS receive timeout, and WmqReceiver's pause on an empty queue.
	 */
	public long getIntervalOnNotMessage();

	public long getIntervalOnError();

	public boolean isCompress();
}
