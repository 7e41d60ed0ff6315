/*
 * Stand-in for the IBM MQ client class of this name: the members that this project calls, over the
 * ActiveMQ broker of the stand-in queue manager (stubs/, see the README). Not IBM's code.
 */
package com.ibm.mq;

public class MQException extends Exception{
	private static final long serialVersionUID = 1L;
	private static final int MQCC_FAILED = 2;

	public int completionCode;
	public int reasonCode;

	public MQException(int completionCode,int reasonCode,Throwable cause){
		super("Completion code " + completionCode + ", reason " + reasonCode,cause);
		this.completionCode = completionCode;
		this.reasonCode = reasonCode;
	}

	static MQException failed(int reasonCode,Throwable cause){
		return new MQException(MQCC_FAILED,reasonCode,cause);
	}
}
