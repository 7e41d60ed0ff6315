/*
 * Shared JMS plumbing for the MQ JMS sender and receiver. init builds a client connection factory
 * from WmqMeta, opens a connection and a non-transacted session, and starts the connection.
 * dispose closes the session first, then the connection. Subclasses must assign meta before
 * calling init.
 */
package com.dc.adaptor.transport.wmq;

import com.ibm.mq.jms.MQQueueConnectionFactory;

import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;

public abstract class JMSMQTransport
{
  protected QueueConnectionFactory factory = null;
  protected QueueConnection connection = null;
  protected QueueSession queueSession = null;
  protected QueueSender queueSender = null;
  protected QueueReceiver queueReceiver = null;
  protected WmqMeta meta;
  
  /**
   * True selects AUTO_ACKNOWLEDGE and false selects CLIENT_ACKNOWLEDGE; the session is not
   * transacted either way.
   */
  protected void init(boolean isAutoAcknowledge)
    throws JMSException
  {
    MQQueueConnectionFactory mqFactory = new MQQueueConnectionFactory();
    
    mqFactory.setHostName(this.meta.getIp());
    // Port and CCSID are strings parsed here, so a non-numeric value fails with
    // NumberFormatException before any connection is opened.
    mqFactory.setPort(Integer.parseInt(this.meta.getPort()));
    mqFactory.setQueueManager(this.meta.getQmanager());
    mqFactory.setChannel(this.meta.getChannel());
    mqFactory.setTransportType(1);
    mqFactory.setCCSID(Integer.parseInt(this.meta.getCcsid()));
    this.factory = mqFactory;
    this.connection = this.factory.createQueueConnection();
    if (!isAutoAcknowledge) {
      this.queueSession = this.connection.createQueueSession(false, Session.CLIENT_ACKNOWLEDGE);
    } else {
      this.queueSession = this.connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
    }
    // Under JMS, consumers on this connection receive no messages until it is started.
    this.connection.start();
  }
  
  public void dispose()
  {
    // Each close has its own try block, so a failing session close still lets the connection
    // close; close errors are discarded.
    try
    {
      if (this.queueSession != null) {
        this.queueSession.close();
      }
    }
    catch (JMSException e) {}
    try
    {
      if (this.connection != null) {
        this.connection.close();
      }
    }
    catch (JMSException e) {}
  }
}
