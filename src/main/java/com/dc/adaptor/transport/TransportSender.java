package com.dc.adaptor.transport;

/**
 * 向指定的邮箱或文件夹发送文件 通用是否支持批处理或事务等，应由具体实现类实现
 */
public interface TransportSender{
	/**
	 * WmqSender and JMSMQSender always return null, so callers get no result.
	 */
	public Object send(byte[] bytes,String name) throws Exception;
	public void dispose();
}
