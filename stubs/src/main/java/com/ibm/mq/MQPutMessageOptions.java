/*
 * Stand-in for the IBM MQ client class of this name: the members that this project calls, over the
 * ActiveMQ broker of the stand-in queue manager (stubs/, see the README). Not IBM's code.
 */
package com.ibm.mq;

public class MQPutMessageOptions{
	/** MQPMO_SYNCPOINT (2) makes the put part of the manager's unit of work. */
	public int options;
}
