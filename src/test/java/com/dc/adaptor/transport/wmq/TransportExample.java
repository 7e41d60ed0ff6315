/*
 * Command-line example that sends the given texts through the MQ-classes pair, WmqSender and
 * WmqReceiver, and then through the JMS pair, all on the same queue. For each pair it sends every
 * text, disposes the sender, then drains the queue and prints what the receiver hands over. Meta
 * is the WmqMeta that the tests also use, with a fixed channel, CCSID and encoding.
 */
package com.dc.adaptor.transport.wmq;

import com.dc.adaptor.transport.ReceiveCallback;
import com.dc.adaptor.transport.TransportReceiver;
import com.dc.adaptor.transport.TransportSender;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

/**
 * Sends texts through both pairs of transports and prints what the receivers are handed.
 * Arguments: host port queueManager queue text [text ...]
 */
public class TransportExample{
	public static void main(String[] args) throws Exception{
		// oneoff is true, so a receive on the empty queue returns false and ends the loop in run;
		// 1000 is the interval on no message.
		Meta meta = new Meta(args[0],Integer.parseInt(args[1]),args[2],args[3],true,1000);
		String[] texts = Arrays.copyOfRange(args,4,args.length);
		run("MQ classes for Java",new WmqSender(meta),texts,new WmqReceiver(meta));
		run("JMS",new JMSMQSender(meta),texts,new JMSMQReceiver(meta));
	}

	private static void run(String way,TransportSender sender,String[] texts,TransportReceiver receiver)
			throws Exception{
		for(String text : texts){
			sender.send(text.getBytes(StandardCharsets.UTF_8),"example");
		}
		sender.dispose();
		ReceiveCallback printer = new Printer(way);
		// Receives until receive returns false, which with oneoff set is the first receive that
		// finds the queue empty.
		while(receiver.receive(printer)){
		}
		receiver.dispose();
	}

	/** The settings that a caller hands to the transports. */
	static class Meta implements WmqMeta{
		private final String ip;
		private final int port;
		private final String qmanager;
		private final String queue;
		private final boolean oneoff;
		private final long intervalOnNotMessage;

		Meta(String ip,int port,String qmanager,String queue,boolean oneoff,long intervalOnNotMessage){
			this.ip = ip;
			this.port = port;
			this.qmanager = qmanager;
			this.queue = queue;
			this.oneoff = oneoff;
			this.intervalOnNotMessage = intervalOnNotMessage;
		}

		public String getIp(){ return ip; }
		public String getPort(){ return String.valueOf(port); }
		public String getQmanager(){ return qmanager; }
		/**
		 * Channel, CCSID and encoding are fixed here; CCSID 1208 is IBM's number for UTF-8, which
		 * matches getMessageEncoding.
		 */
		public String getChannel(){ return "SYSTEM.DEF.SVRCONN"; }
		public String getCcsid(){ return "1208"; }
		public String getQueue(){ return queue; }
		public String getMessageEncoding(){ return "UTF-8"; }
		public boolean isOneoff(){ return oneoff; }
		public long getProcessInterval(){ return 0; }
		public long getIntervalOnNotMessage(){ return intervalOnNotMessage; }
		public long getIntervalOnError(){ return 0; }
		public boolean isCompress(){ return false; }
	}

	private static class Printer implements ReceiveCallback{
		private final String way;
		private Map<String,String> context;

		Printer(String way){
			this.way = way;
		}

		public void setContext(Map<String,String> context){ this.context = context; }
		public Map<String,String> getContext(){ return context; }

		public void beforeCommit(byte[] bytes){
			System.out.println(way + " received: " + new String(bytes,StandardCharsets.UTF_8));
		}

		public void afterCommit(byte[] bytes){
		}
	}
}
