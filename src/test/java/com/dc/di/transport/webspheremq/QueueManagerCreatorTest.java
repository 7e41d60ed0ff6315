/*
 * Checks that QueueManagerCreator caches one MQQueueManager per set of connection settings. Four
 * threads asking at once, and a later call, all get the same manager. clearCache disconnects it,
 * so the next findCache connects a new one.
 */
package com.dc.di.transport.webspheremq;

import static org.junit.Assert.*;

import com.ibm.mq.MQQueueManager;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import mqstub.StandInQueueManager;

import org.apache.activemq.broker.BrokerService;
import org.junit.Test;

public class QueueManagerCreatorTest{
	@Test
	public void cacheHandsOutOneManagerUntilCleared() throws Exception{
		BrokerService queueManager = StandInQueueManager.start("QM1",0);
		int port = StandInQueueManager.port(queueManager);
		try{
			ExecutorService callers = Executors.newFixedThreadPool(4);
			Callable<MQQueueManager> find = () -> QueueManagerCreator.findCache("127.0.0.1",port,"QM1","SYSTEM.DEF.SVRCONN",1208);
			// invokeAll returns only after all four calls finish, so every Future is already done
			// when get is called.
			List<Future<MQQueueManager>> found = callers.invokeAll(Collections.nCopies(4,find));
			callers.shutdown();
			MQQueueManager first = found.get(0).get();
			for(Future<MQQueueManager> each : found){
				assertSame(first,each.get());
			}
			assertSame(first,QueueManagerCreator.findCache("127.0.0.1",port,"QM1","SYSTEM.DEF.SVRCONN",1208));
			QueueManagerCreator.clearCache("127.0.0.1",port,"QM1","SYSTEM.DEF.SVRCONN",1208);
			assertFalse(first.isConnected());
			MQQueueManager second = QueueManagerCreator.findCache("127.0.0.1",port,"QM1","SYSTEM.DEF.SVRCONN",1208);
			assertNotSame(first,second);
			assertTrue(second.isConnected());
			// Clearing again disconnects the second manager before the broker is stopped.
			QueueManagerCreator.clearCache("127.0.0.1",port,"QM1","SYSTEM.DEF.SVRCONN",1208);
		} finally{
			queueManager.stop();
		}
	}
}
