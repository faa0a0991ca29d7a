// Stand-in for StringFog's runtime class: the served StringFog has no static decrypt(String).
// It hands back what it is given and decodes nothing, so the app's hidden strings stay hidden.
package com.github.megatronking.stringfog.xor;

public final class StringFogImpl {
	
	public static String decrypt(String _data) {
		return _data;
	}
}
