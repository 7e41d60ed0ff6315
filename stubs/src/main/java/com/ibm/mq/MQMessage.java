/*
 * Stand-in for the IBM MQ client class of this name: the members that this project calls, over the
 * ActiveMQ broker of the stand-in queue manager (stubs/, see the README). Not IBM's code.
 */
package com.ibm.mq;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public class MQMessage{
	public int characterSet;
	public String format;

	byte[] body = new byte[0];
	private int readPosition;

	public void write(byte[] bytes) throws IOException{
		int length = body.length;
		body = Arrays.copyOf(body,length + bytes.length);
		System.arraycopy(bytes,0,body,length,bytes.length);
	}

	public void readFully(byte[] bytes) throws IOException{
		if(readPosition + bytes.length > body.length){
			throw new EOFException();
		}
		System.arraycopy(body,readPosition,bytes,0,bytes.length);
		readPosition += bytes.length;
	}

	public int getMessageLength(){
		return body.length;
	}

	void setBody(byte[] bytes){
		body = bytes;
		readPosition = 0;
	}
}
