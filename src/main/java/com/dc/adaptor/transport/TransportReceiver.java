package com.dc.adaptor.transport;

/**
 * 从指定的邮箱或文件夹中获取文件
 */
public interface TransportReceiver{
	/**
	 * WmqReceiver and JMSMQReceiver return false only when no message was read.
	 */
	public boolean receive(ReceiveCallback receiveCallback) throws Exception;
	public void dispose();
}
