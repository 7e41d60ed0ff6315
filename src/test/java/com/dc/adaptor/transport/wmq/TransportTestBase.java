package com.dc.adaptor.transport.wmq;

import mqstub.StandInQueueManager;

import org.apache.activemq.broker.BrokerService;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Starts the stand-in queue manager QM1 on a free port for the tests of a transport. */
public abstract class TransportTestBase{
	protected static BrokerService queueManager;

	@BeforeClass
	public static void startQueueManager() throws Exception{
		queueManager = StandInQueueManager.start("QM1",0);
	}

	@AfterClass
	public static void stopQueueManager() throws Exception{
		queueManager.stop();
	}

	protected static WmqMeta meta(String queue,boolean oneoff) throws Exception{
		return new TransportExample.Meta("127.0.0.1",StandInQueueManager.port(queueManager),"QM1",queue,oneoff,300);
	}
}
