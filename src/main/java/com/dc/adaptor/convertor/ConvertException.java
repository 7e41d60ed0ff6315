package com.dc.adaptor.convertor;

/**
 * Thrown by a ReceiveCallback when a received message can not be converted. The receivers do not
 * roll such a message back, so it is consumed.
 */
public class ConvertException extends Exception{
	private static final long serialVersionUID = 1L;

	public ConvertException(String message){
		super(message);
	}
}
