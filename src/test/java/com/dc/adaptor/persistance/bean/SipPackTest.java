/*
 * Checks that SipSendPack and SipRecvPack survive Java serialization with every instance field
 * intact. The test fills each pack with a serializable SipContent and copies it through an
 * in-memory object stream. It then compares all non-static declared fields of original and copy by
 * reflection.
 */
package com.dc.adaptor.persistance.bean;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;

import org.junit.Test;

public class SipPackTest{
	/** A caller's parsed message. */
	static class Content implements SipContent,Serializable{
		private static final long serialVersionUID = 1L;
		final String text;

		Content(String text){
			this.text = text;
		}

		@Override
		public boolean equals(Object other){
			return other instanceof Content && ((Content) other).text.equals(text);
		}

		@Override
		public int hashCode(){
			return text.hashCode();
		}
	}

	@Test
	public void packsComeBackFieldForFieldThroughSerialization() throws Exception{
		SipSendPack send = new SipSendPack();
		send.setPackSn("P1");
		send.setSipContent(new Content("body"));
		send.setSendtime(new Date(1000));
		send.setLast(true);
		send.setPackNum(3);
		send.setSendcount(2);
		send.setEncryption("AES");
		send.setTargetjob("job-b");
		assertSameFields(send,copy(send));

		SipRecvPack recv = new SipRecvPack();
		recv.setPackSn("P2");
		recv.setSipContent(new Content("body"));
		recv.setRecvtime(new Date(2000));
		recv.setCompress(true);
		recv.setDataCount(7);
		recv.setSourcejob("job-a");
		assertSameFields(recv,copy(recv));
	}

	private static Object copy(Object pack) throws Exception{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(pack);
		out.close();
		return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
	}

	private static void assertSameFields(Object expected,Object actual) throws Exception{
		// getDeclaredFields covers only the class's own fields, not inherited ones; static fields
		// such as serialVersionUID are skipped because they belong to the class, not to the
		// serialized instance.
		for(Field field : expected.getClass().getDeclaredFields()){
			if(!Modifier.isStatic(field.getModifiers())){
				field.setAccessible(true);
				assertEquals(field.getName(),field.get(expected),field.get(actual));
			}
		}
	}
}
