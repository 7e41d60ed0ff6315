package com.dc.adaptor.transport.wmq;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.util.Arrays;

import javax.jms.Connection;
import javax.jms.IllegalStateException;
import javax.jms.MessageProducer;
import javax.jms.Session;

import mqstub.StandInQueueManager;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.Test;

public class JMSMQTransportTest extends TransportTestBase{
	@Test
	public void sentTextsReachTheCallbackUntilTheQueueIsEmpty() throws Exception{
		JMSMQSender sender = new JMSMQSender(meta("J.SEND",true));
		sender.send("one".getBytes(UTF_8),"first");
		sender.send("two".getBytes(UTF_8),"second");
		JMSMQReceiver receiver = new JMSMQReceiver(meta("J.SEND",true));
		RecordingCallback callback = new RecordingCallback();
		assertTrue(receiver.receive(callback));
		assertTrue(receiver.receive(callback));
		assertFalse(receiver.receive(callback));
		receiver.dispose();
		assertEquals(Arrays.asList("one","two"),callback.received);
	}

	@Test
	public void textMessageReachesTheCallbackAsItsBytesAndAnyOtherWithNoBytes() throws Exception{
		// Sends straight through ActiveMQ rather than JMSMQSender, so the queue holds one
		// TextMessage and one MapMessage of the test's own making.
		Connection connection = new ActiveMQConnectionFactory("tcp://127.0.0.1:" + StandInQueueManager.port(queueManager))
				.createConnection();
		Session session = connection.createSession(false,Session.AUTO_ACKNOWLEDGE);
		MessageProducer producer = session.createProducer(session.createQueue("J.TEXT"));
		producer.send(session.createTextMessage("plain text"));
		producer.send(session.createMapMessage());
		connection.close();
		JMSMQReceiver receiver = new JMSMQReceiver(meta("J.TEXT",true));
		RecordingCallback callback = new RecordingCallback();
		assertTrue(receiver.receive(callback));
		assertTrue(receiver.receive(callback));
		receiver.dispose();
		// The MapMessage carries no bytes, so the callback is handed null, which RecordingCallback
		// records as a null entry.
		assertEquals(Arrays.asList("plain text",null),callback.received);
	}

	@Test
	public void failedSendClosesItsConnection() throws Exception{
		JMSMQSender sender = new JMSMQSender(meta("J.SEND",true));
		try{
			sender.send(null,"nothing");
			fail("a send without bytes must fail");
		} catch(NullPointerException e){
		}
		try{
			// Starting a closed JMS connection throws IllegalStateException, so reaching fail
			// means the failed send left its connection open.
			sender.connection.start();
			fail("the failed send must close its connection");
		} catch(IllegalStateException e){
		}
	}

	@Test
	public void callbackFailureReachesTheCallerAsRuntimeException() throws Exception{
		new JMSMQSender(meta("J.FAIL",true)).send("x".getBytes(UTF_8),"x");
		JMSMQReceiver receiver = new JMSMQReceiver(meta("J.FAIL",true));
		RecordingCallback callback = new RecordingCallback();
		callback.failure = new Exception("callback failed");
		try{
			receiver.receive(callback);
			fail("the callback's failure must reach the caller");
		} catch(RuntimeException e){
			// The receiver wraps the checked exception, keeping the callback's own exception as
			// the cause.
			assertSame(callback.failure,e.getCause());
		}
		receiver.dispose();
	}

	@Test(expected = RuntimeException.class)
	public void receiverWithoutQueueManagerFailsWhenConstructed() throws Exception{
		// Binding port 0 and closing the socket at once gives a port that is very likely free, so
		// no broker listens there when the receiver connects.
		ServerSocket socket = new ServerSocket(0);
		int freePort = socket.getLocalPort();
		socket.close();
		new JMSMQReceiver(new TransportExample.Meta("127.0.0.1",freePort,"QM1","J.NONE",true,300));
	}
}
