package com.dc.adaptor.persistance.bean;

/**
 * The message parsed from a pack. A value set on SipSendPack or SipRecvPack must be Serializable.
 */
public interface SipContent{}
