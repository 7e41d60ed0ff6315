/*
 * Marker type with no methods; the MQ senders and receivers cast it to WmqMeta.
 */
package com.dc.adaptor.transport;

public interface TransportMeta{}
