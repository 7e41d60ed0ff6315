package com.dc.adaptor.persistance.bean;

/**
 * The protocol of a pack. A value set on SipSendPack or SipRecvPack must be Serializable.
 */
public interface SipProtocol{}
