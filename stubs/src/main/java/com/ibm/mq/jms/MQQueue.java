/*
 * Stand-in for the IBM MQ JMS class of this name: the members that this project calls, as an
 * ActiveMQ queue on the broker of the stand-in queue manager (stubs/, see the README). Not IBM's
 * code.
 */
package com.ibm.mq.jms;

import org.apache.activemq.command.ActiveMQQueue;

public class MQQueue extends ActiveMQQueue{
	private static final long serialVersionUID = 1L;

	public MQQueue(String queueName){
		super(queueName);
	}

	// Every message on the broker is a JMS message, so the target client selects nothing.
	public void setTargetClient(int targetClient){
	}
}
