package com.dc.adaptor.transport.wmq;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import com.dc.adaptor.convertor.ConvertException;

import java.util.Arrays;

import org.junit.Test;

public class WmqTransportTest extends TransportTestBase{
	private static void send(String queue,String... texts) throws Exception{
		WmqSender sender = new WmqSender(meta(queue,true));
		for(String text : texts){
			sender.send(text.getBytes(UTF_8),"test");
		}
		sender.dispose();
	}

	@Test
	public void sentTextsReachTheCallbackInOrderUntilTheQueueIsEmpty() throws Exception{
		send("Q.ORDER","one","two");
		WmqReceiver receiver = new WmqReceiver(meta("Q.ORDER",true));
		RecordingCallback callback = new RecordingCallback();
		assertTrue(receiver.receive(callback));
		assertTrue(receiver.receive(callback));
		assertFalse(receiver.receive(callback));
		receiver.dispose();
		assertEquals(Arrays.asList("one","two"),callback.received);
	}

	@Test
	public void receiverThatIsNotOneoffPausesOnAnEmptyQueueAndGoesOn() throws Exception{
		WmqReceiver receiver = new WmqReceiver(meta("Q.POLL",false));
		long start = System.currentTimeMillis();
		assertTrue(receiver.receive(new RecordingCallback()));
		// meta sets the interval on no message to 300, so this receive on the empty queue takes at
		// least 300 ms before it returns true.
		assertTrue(System.currentTimeMillis() - start >= 300);
		receiver.dispose();
	}

	@Test
	public void callbackFailureRollsTheMessageBack() throws Exception{
		send("Q.ROLLBACK","again");
		WmqReceiver receiver = new WmqReceiver(meta("Q.ROLLBACK",true));
		RecordingCallback callback = new RecordingCallback();
		callback.failure = new IllegalStateException("not now");
		try{
			receiver.receive(callback);
			fail("the callback's failure must reach the caller");
		} catch(IllegalStateException e){
			// This receiver rethrows the callback's exception itself rather than wrapping it, as
			// the JMS receiver does.
			assertSame(callback.failure,e);
		}
		callback.failure = null;
		// The same receiver gets the backed-out message again, now without failure, so "again" is
		// recorded once.
		assertTrue(receiver.receive(callback));
		receiver.dispose();
		assertEquals(Arrays.asList("again"),callback.received);
	}

	@Test
	public void convertExceptionCommitsTheMessage() throws Exception{
		send("Q.CONVERT","unreadable");
		WmqReceiver receiver = new WmqReceiver(meta("Q.CONVERT",true));
		RecordingCallback callback = new RecordingCallback();
		callback.failure = new ConvertException("can not convert");
		try{
			receiver.receive(callback);
			fail("the ConvertException must reach the caller");
		} catch(ConvertException e){
			assertSame(callback.failure,e);
		}
		// Disconnecting backs out whatever was not committed, so a new receiver sees what stayed.
		receiver.dispose();
		receiver = new WmqReceiver(meta("Q.CONVERT",true));
		// False shows the message is gone: the get was committed on the ConvertException path, so
		// the backout on disconnect had nothing to restore.
		assertFalse(receiver.receive(callback));
		receiver.dispose();
	}
}
