package com.dc.adaptor.transport.wmq;

import com.dc.adaptor.transport.TransportMeta;
import com.dc.adaptor.transport.TransportSender;
import com.ibm.mq.jms.MQQueue;

import javax.jms.BytesMessage;
import javax.jms.DeliveryMode;

import org.apache.log4j.Logger;

public class JMSMQSender extends JMSMQTransport implements TransportSender{
	protected Logger logger = Logger.getLogger(getClass());

	public JMSMQSender(TransportMeta meta){
		this.meta = (WmqMeta) meta;
	}

	@Override
	public Object send(byte[] bytes,String name) throws Exception{
		// Each send opens its own connection and session and closes them at dispose, even when the
		// send fails, so nothing is held between calls.
		try{
			init(false);
			MQQueue queue = new MQQueue(meta.getQueue());
			queue.setTargetClient(1);
			queueSender = queueSession.createSender(queue);
			queueSender.setDeliveryMode(DeliveryMode.PERSISTENT);
			BytesMessage outMessage = queueSession.createBytesMessage();
			// Receivers can recover the name from the FileName string property.
			outMessage.setStringProperty("FileName", name);
			outMessage.writeBytes(bytes);
			queueSender.send(outMessage);
		} finally{
			this.dispose();
		}
		return null;
	}
}
