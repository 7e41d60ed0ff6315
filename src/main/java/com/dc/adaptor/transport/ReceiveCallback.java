/*
 * Hooks a receiver calls with each message's raw bytes, plus a string-keyed context map.
 */
package com.dc.adaptor.transport;

import java.util.Map;

/**  
 * 加密转换及持久化前的回调处理事件
*/
public interface ReceiveCallback{
	public void setContext(Map<String,String> context);
	public Map<String,String> getContext();
	public void beforeCommit(byte[] bytes) throws Exception;
	public void afterCommit(byte[] bytes)  throws Exception;
}
