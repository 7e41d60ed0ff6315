package com.dc.di.transport.webspheremq;

import static org.junit.Assert.*;

import com.ibm.mq.MQQueueManager;

import mqstub.StandInQueueManager;

import org.apache.activemq.broker.BrokerService;
import org.junit.Test;

public class QueueManagerCreatorTest{
	@Test
	public void cacheHandsOutOneManagerUntilCleared() throws Exception{
		BrokerService queueManager = StandInQueueManager.start("QM1",0);
		int port = StandInQueueManager.port(queueManager);
		try{
			MQQueueManager first = QueueManagerCreator.findCache("127.0.0.1",port,"QM1","SYSTEM.DEF.SVRCONN",1208);
			assertSame(first,QueueManagerCreator.findCache("127.0.0.1",port,"QM1","SYSTEM.DEF.SVRCONN",1208));
			QueueManagerCreator.clearCache("127.0.0.1",port,"QM1","SYSTEM.DEF.SVRCONN",1208);
			assertFalse(first.isConnected());
			MQQueueManager second = QueueManagerCreator.findCache("127.0.0.1",port,"QM1","SYSTEM.DEF.SVRCONN",1208);
			assertNotSame(first,second);
			assertTrue(second.isConnected());
			QueueManagerCreator.clearCache("127.0.0.1",port,"QM1","SYSTEM.DEF.SVRCONN",1208);
		} finally{
			queueManager.stop();
		}
	}
}
