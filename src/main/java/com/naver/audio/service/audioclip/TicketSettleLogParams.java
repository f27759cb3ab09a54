package com.naver.audio.service.audioclip;

import java.io.Serializable;

/**
 * Settlement parameters of an audio clip ticket, carried by an audio platform log spec. Only the
 * audio clip paths read them.
 */
public class TicketSettleLogParams implements Serializable {
}
