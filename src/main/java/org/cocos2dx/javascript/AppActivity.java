package org.cocos2dx.javascript;

import android.app.Activity;

/**
 * The game's main activity: a plain stand-in, as the Cocos2d-x engine is not rebuilt here.
 */
public class AppActivity extends Activity {
}
