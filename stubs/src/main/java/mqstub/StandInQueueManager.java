/*
 * Stand-in for an IBM MQ queue manager: an ActiveMQ broker, named after the queue manager, that the
 * stand-in MQ client classes in stubs/ connect to (see the README). Not IBM's code.
 */
package mqstub;

import org.apache.activemq.broker.BrokerService;

public class StandInQueueManager{
	/**
	 * Arguments: queue manager name and port. Runs until the process is stopped.
	 */
	public static void main(String[] args) throws Exception{
		BrokerService broker = start(args[0],Integer.parseInt(args[1]));
		System.out.println("Queue manager " + args[0] + " listening on port " + port(broker));
		broker.waitUntilStopped();
	}

	/**
	 * Starts a non-persistent broker on the loopback address; port 0 takes a free one. The caller
	 * learns the port with port(broker) and stops it with broker.stop().
	 */
	public static BrokerService start(String queueManagerName,int port) throws Exception{
		BrokerService broker = new BrokerService();
		broker.setBrokerName(queueManagerName);
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.addConnector("tcp://127.0.0.1:" + port);
		broker.start();
		broker.waitUntilStarted();
		return broker;
	}

	public static int port(BrokerService broker) throws Exception{
		return broker.getTransportConnectors().get(0).getConnectUri().getPort();
	}
}
