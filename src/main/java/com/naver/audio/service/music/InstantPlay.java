package com.naver.audio.service.music;

import org.simpleframework.xml.Root;

/**
 * &lt;instantPlay&gt; of a track or log result; nothing of it is read.
 */
@Root(name = "instantPlay", strict = false)
public class InstantPlay {
}
