package com.dc.adaptor.persistance.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable record of one received pack, kept alongside SipSendPack. It carries recvtime and
 * sourcejob where the send side carries sendtime, createtime, sendcount and targetjob.
 */
public class SipRecvPack implements Serializable{
    /**
     * The fixed serialVersionUID lets packs written before a field change still deserialize. Added
     * fields read back as null or false.
     */
    private static final long serialVersionUID = 1L;
    private String packSn;
    /**
     * This must be Serializable whenever it is set, or serializing the pack fails.
     */
    private SipContent sipContent;
    /**
     * The same Serializable rule applies here as for sipContent.
     */
    private SipProtocol sipProtocol;
    private String protocolType;
    private String md5;
    private Date recvtime;
    private String flag;
    private String type;
    private String bussinessCode;
    private String messageId;
    /**
     * This has no default, so it is null until set. Unboxing it to int before it is set throws
     * NullPointerException.
     */
    private Integer packNum;
	private boolean isLast;    
    /**
     * Unlike SipSendPack, this starts as null rather than 0.
     */
    private Integer dataCount;
    private boolean isEncryption;
    private String encryption;
    private boolean isCompress;
    private String compressed;
    private String messageType;
    private String source;
    private String target;
    private String senderId;
    private String receiverId;
    private String jobName;
    private String jobInstanceid;
    private String groupSn;
    private String sourcejob;
    
	/**
	 * @return the packSn
	 */
	public String getPackSn() {
		return packSn;
	}
	/**
	 * @param packSn the packSn to set
	 */
	public void setPackSn(String packSn) {
		this.packSn = packSn;
	}
	/**
	 * @return the sipContent
	 */
	public SipContent getSipContent() {
		return sipContent;
	}
	/**
	 * @param sipContent the sipContent to set
	 */
	public void setSipContent(SipContent sipContent) {
		this.sipContent = sipContent;
	}
	/**
	 * @return the protocolType
	 */
	public String getProtocolType() {
		return protocolType;
	}
	/**
	 * @param protocolType the protocolType to set
	 */
	public void setProtocolType(String protocolType) {
		this.protocolType = protocolType;
	}
	/**
	 * @return the md5
	 */
	public String getMd5() {
		return md5;
	}
	/**
	 * @param md5 the md5 to set
	 */
	public void setMd5(String md5) {
		this.md5 = md5;
	}
	/**
	 * @return the recvtime
	 */
	public Date getRecvtime() {
		return recvtime;
	}
	/**
	 * @param recvtime the recvtime to set
	 */
	public void setRecvtime(Date recvtime) {
		this.recvtime = recvtime;
	}
	/**
	 * @return the flag
	 */
	public String getFlag() {
		return flag;
	}
	/**
	 * @param flag the flag to set
	 */
	public void setFlag(String flag) {
		this.flag = flag;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @return the bussinessCode
	 */
	public String getBussinessCode() {
		return bussinessCode;
	}
	/**
	 * @param bussinessCode the bussinessCode to set
	 */
	public void setBussinessCode(String bussinessCode) {
		this.bussinessCode = bussinessCode;
	}
	/**
	 * @return the messageId
	 */
	public String getMessageId() {
		return messageId;
	}
	/**
	 * @param messageId the messageId to set
	 */
	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}
	/**
	 * @return the packNum
	 */
	public Integer getPackNum() {
		return packNum;
	}
	/**
	 * @param packNum the packNum to set
	 */
	public void setPackNum(Integer packNum) {
		this.packNum = packNum;
	}
	/**
	 * @return the isLast
	 */
	public boolean isLast() {
		return isLast;
	}
	/**
	 * @param islast the isLast to set
	 */
	public void setLast(boolean islast) {
		this.isLast = islast;
	}
	/**
	 * @return the dataCount
	 */
	public Integer getDataCount() {
		return dataCount;
	}
	/**
	 * @param dataCount the dataCount to set
	 */
	public void setDataCount(Integer dataCount) {
		this.dataCount = dataCount;
	}
	/**
	 * @return the isEncryption
	 */
	public boolean isEncryption() {
		return isEncryption;
	}
	/**
	 * @param isEncryption the isEncryption to set
	 */
	public void setEncryption(boolean isEncryption) {
		this.isEncryption = isEncryption;
	}
	/**
	 * @return the encryption
	 */
	public String getEncryption() {
		return encryption;
	}
	/**
	 * @param encryption the encryption to set
	 */
	public void setEncryption(String encryption) {
		this.encryption = encryption;
	}
	/**
	 * @return the isCompress
	 */
	public boolean isCompress() {
		return isCompress;
	}
	/**
	 * @param isCompress the isCompress to set
	 */
	public void setCompress(boolean isCompress) {
		this.isCompress = isCompress;
	}
	/**
	 * @return the compressed
	 */
	public String getCompressed() {
		return compressed;
	}
	/**
	 * @param compressed the compressed to set
	 */
	public void setCompressed(String compressed) {
		this.compressed = compressed;
	}
	/**
	 * @return the messageType
	 */
	public String getMessageType() {
		return messageType;
	}
	/**
	 * @param messageType the messageType to set
	 */
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}
	/**
	 * @return the source
	 */
	public String getSource() {
		return source;
	}
	/**
	 * @param source the source to set
	 */
	public void setSource(String source) {
		this.source = source;
	}
	/**
	 * @return the target
	 */
	public String getTarget() {
		return target;
	}
	/**
	 * @param target the target to set
	 */
	public void setTarget(String target) {
		this.target = target;
	}
	/**
	 * @return the senderId
	 */
	public String getSenderId() {
		return senderId;
	}
	/**
	 * @param senderId the senderId to set
	 */
	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}
	/**
	 * @return the receiverId
	 */
	public String getReceiverId() {
		return receiverId;
	}
	/**
	 * @param receiverId the receiverId to set
	 */
	public void setReceiverId(String receiverId) {
		this.receiverId = receiverId;
	}
	/**
	 * @return the jobName
	 */
	public String getJobName() {
		return jobName;
	}
	/**
	 * @param jobName the jobName to set
	 */
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}
	/**
	 * @return the jobInstanceid
	 */
	public String getJobInstanceid() {
		return jobInstanceid;
	}
	/**
	 * @param jobInstanceid the jobInstanceid to set
	 */
	public void setJobInstanceid(String jobInstanceid) {
		this.jobInstanceid = jobInstanceid;
	}
	/**
	 * @return the groupSn
	 */
	public String getGroupSn() {
		return groupSn;
	}
	/**
	 * @param groupSn the groupSn to set
	 */
	public void setGroupSn(String groupSn) {
		this.groupSn = groupSn;
	}

	public String getSourcejob(){
		return sourcejob;
	}
	public void setSourcejob(String sourcejob){
		this.sourcejob = sourcejob;
	}
	
	public SipProtocol getSipProtocol() {
		return sipProtocol;
	}
	public void setSipProtocol(SipProtocol sipProtocol) {
		this.sipProtocol = sipProtocol;
	}
}
