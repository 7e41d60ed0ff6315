package com.dc.adaptor.transport.wmq;

import com.dc.adaptor.transport.ReceiveCallback;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A caller's callback that keeps the texts it accepts, or throws the failure it is given. */
class RecordingCallback implements ReceiveCallback{
	final List<String> received = new ArrayList<String>();
	Exception failure;
	private Map<String,String> context;

	public void setContext(Map<String,String> context){ this.context = context; }
	public Map<String,String> getContext(){ return context; }

	public void beforeCommit(byte[] bytes) throws Exception{
		if(failure != null){
			throw failure;
		}
		received.add(bytes == null ? null : new String(bytes,StandardCharsets.UTF_8));
	}

	public void afterCommit(byte[] bytes){
	}
}
