/*
 * Stand-in for the IBM MQ client class of this name: the members that this project calls, over the
 * ActiveMQ broker of the stand-in queue manager (stubs/, see the README). Not IBM's code.
 */
package com.ibm.mq;

public class MQGetMessageOptions{
	/** MQGMO_SYNCPOINT (2) makes the get part of the manager's unit of work. */
	public int options;
	/** Milliseconds that get waits for a message; 0 does not wait. */
	public int waitInterval;
}
