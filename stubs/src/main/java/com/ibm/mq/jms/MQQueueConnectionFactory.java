/*
 * Stand-in for the IBM MQ JMS class of this name: the members that this project calls, as an
 * ActiveMQ connection factory for the broker of the stand-in queue manager (stubs/, see the
 * README). Not IBM's code.
 */
package com.ibm.mq.jms;

import org.apache.activemq.ActiveMQConnectionFactory;

public class MQQueueConnectionFactory extends ActiveMQConnectionFactory{
	// Prefetch 0, so a consumer opened just before receiveNoWait sees a waiting message, and a
	// message backed out is there again at once, as on a queue manager.
	private static final String OPTIONS = "?jms.prefetchPolicy.all=0"
			+ "&jms.redeliveryPolicy.initialRedeliveryDelay=0&jms.redeliveryPolicy.maximumRedeliveries=-1";

	private String hostName;
	private int port;

	public void setHostName(String hostName){
		this.hostName = hostName;
		setBrokerURL(brokerUrl());
	}

	public void setPort(int port){
		this.port = port;
		setBrokerURL(brokerUrl());
	}

	// The broker is reached by host and port alone; these settings have nothing to select there.
	public void setQueueManager(String queueManager){
	}

	public void setChannel(String channel){
	}

	public void setTransportType(int transportType){
	}

	public void setCCSID(int ccsid){
	}

	private String brokerUrl(){
		return "tcp://" + hostName + ":" + port + OPTIONS;
	}
}
