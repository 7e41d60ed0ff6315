/*
 * Serializable carrier for one outgoing packet. It holds the parsed message and protocol objects,
 * routing fields (source, target, sender and receiver codes, job names), packing fields (pack
 * number, last-pack flag, record count) and send bookkeeping such as send time and send count.
 * Every accessor reads or writes its field directly, with no checks or copying. Callers therefore
 * keep related fields consistent themselves, for example the isEncryption flag and the encryption
 * string.
 */
package com.dc.adaptor.persistance.bean;

import java.io.Serializable;
import java.util.Date;

public class SipSendPack implements Serializable {
	/**
	 * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until setPackSn is called; no accessor here derives or validates it.
	 */
	private String packSn;
	/** 协议解析出来的Message对象 */
	private SipContent sipContent;
	/**
	 * Serializing this bean succeeds only if the objects held here and in sipContent are
	 * themselves Serializable; otherwise writeObject throws NotSerializableException.
	 */
	private SipProtocol sipProtocol;
	/** 协议类型 */
	private String protocolType;
	/** MD5签名内容 */
	private String md5;
	/** 发送时间 */
	private Date sendtime;
	/** 创建时间 发起时间 */
	private Date createtime;
	/** 交易状态 */
	private String flag;
	/** 交易类型 */
	private String type;
	/** 业务代码 */
	private String bussinessCode;
	/** 消息ID */
	private String messageId;
	/** 包数量 */
	private Integer packNum;
	/** 是否最后一包 */
	private boolean isLast;
	/** 记录条数 */
	private Integer dataCount = 0;
	/** 发送次数 */
	private Integer sendcount = 0;
	/** 是否加密 */
	private boolean isEncryption;
	/**
	 * Held independently of isEncryption: setting either one never changes the other.
	 */
	private String encryption;
	/** 是否压缩 */
	private boolean isCompress;
	/** 压缩类型,如：ZIP,GZIP等 */
	private String compressed;
	/** 消息类型 */
	private String messageType;
	/** 源地址 */
	private String source;
	/** 目标地址 */
	private String target;
	/** 源系统代码 */
	private String senderId;
	/** 目标系统代码 */
	private String receiverId;
	/** 任务名称 */
	private String jobName;
	/** 任务ID */
	private String jobInstanceid;
	/**
	 * A plain value with no default; nothing in this class links it to packSn or packNum.
	 */
	private String groupSn;
	// 目标端任务名称
	private String targetjob;

	public String getPackSn() {
		return packSn;
	}

	public void setPackSn(String packSn) {
		this.packSn = packSn;
	}

	public SipContent getSipContent() {
		return sipContent;
	}

	public void setSipContent(SipContent sipContent) {
		this.sipContent = sipContent;
	}
	
	public String getProtocolType() {
		return protocolType;
	}

	public void setProtocolType(String protocolType) {
		this.protocolType = protocolType;
	}
	
	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	/**
	 * Returns the stored Date itself, so mutating the returned object also changes this bean's
	 * send time; createtime behaves the same way.
	 */
	public Date getSendtime() {
		return sendtime;
	}

	public void setSendtime(Date sendtime) {
		this.sendtime = sendtime;
	}
	
	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getBussinessCode() {
		return bussinessCode;
	}

	public void setBussinessCode(String bussinessCode) {
		this.bussinessCode = bussinessCode;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	/**
	 * packNum has no default, so this returns null until it is set, and unboxing that null to int
	 * would throw NullPointerException.
	 */
	public Integer getPackNum() {
		return packNum;
	}

	public void setPackNum(Integer packNum) {
		this.packNum = packNum;
	}

	public boolean isLast() {
		return isLast;
	}

	/**
	 * The pair is named isLast/setLast, so JavaBeans introspection sees a property called last,
	 * not isLast.
	 */
	public void setLast(boolean islast) {
		this.isLast = islast;
	}

	/**
	 * Starts at 0 rather than null, as sendcount does, so unboxing is safe unless a caller
	 * explicitly sets null.
	 */
	public Integer getDataCount() {
		return dataCount;
	}

	public void setDataCount(Integer dataCount) {
		this.dataCount = dataCount;
	}

	public Integer getSendcount() {
		return sendcount;
	}

	public void setSendcount(Integer sendcount) {
		this.sendcount = sendcount;
	}

	public boolean isEncryption() {
		return isEncryption;
	}

	public void setEncryption(boolean isEncryption) {
		this.isEncryption = isEncryption;
	}

	public String getEncryption() {
		return encryption;
	}

	/**
	 * Overloads the boolean setEncryption; a null argument can only match this String version,
	 * while a Boolean argument unboxes into the boolean one.
	 */
	public void setEncryption(String encryption) {
		this.encryption = encryption;
	}

	public boolean isCompress() {
		return isCompress;
	}

	public void setCompress(boolean isCompress) {
		this.isCompress = isCompress;
	}

	public String getCompressed() {
		return compressed;
	}

	public void setCompressed(String compressed) {
		this.compressed = compressed;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getSenderId() {
		return senderId;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	public String getReceiverId() {
		return receiverId;
	}

	public void setReceiverId(String receiverId) {
		this.receiverId = receiverId;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getJobInstanceid() {
		return jobInstanceid;
	}

	public void setJobInstanceid(String jobInstanceid) {
		this.jobInstanceid = jobInstanceid;
	}

	public String getGroupSn() {
		return groupSn;
	}

	public void setGroupSn(String groupSn) {
		this.groupSn = groupSn;
	}

	public String getTargetjob(){
		return targetjob;
	}
	public void setTargetjob(String targetjob){
		this.targetjob =targetjob;
	}
	public SipProtocol getSipProtocol() {
		return sipProtocol;
	}

	public void setSipProtocol(SipProtocol sipProtocol) {
		this.sipProtocol = sipProtocol;
	}
}
