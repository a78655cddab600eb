/*
 * Hosts the native game library, which is loaded when the class initialises, inside an Android
 * activity and bridges that native code to Java services. Native code gets the activity through
 * rtnActivity and sends action codes to jniCall and jniCallRank. It receives purchase results
 * through callCJson and lifecycle states through callActState. A purchase goes through spend,
 * which maps the action to a charge-point code, logs analytics events and calls the overridable
 * order hook, then reports 1 or 0 back to native code. Sign-in state is kept in the "ranks"
 * preferences under existsSign and read by the ranking paths, so onCreate must have set share
 * before they run.
 */
package com.game.line;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.gamemenu.engine.SDK;
import com.callevex.ads.MySDK;
import com.callevex.ads.UpgradeListener;
import com.callevex.log.MyLog;
import com.callevex.sdk.R;
import com.callevex.util.IOUtils;
import com.callevex.util.SharePresferencesUtils;
import com.callevex.util.Utils;
import com.umeng.analytics.MobclickAgent;
import com.zl.properties.ICall;
import com.zl.properties.IPayState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class GameMain extends Cocos2dxActivity {

	
	/**
	 * Codes passed to the native callActState from onPause and onResume.
	 */
	final int STATE_PAUSE = 10,STATE_RESUME = 20;
	/**
	 * Last sign-in outcome, written by onSignInFailed and onSignInSucceeded and shared by all
	 * instances because it is static.
	 */
	static boolean isSign;
	/**
	 * Listener set through setCall and told of each sign-in result; it may be null, so every use
	 * checks it first.
	 */
	private Call call;

	/**
	 * Action codes the native side passes to jniCall; each branch there compares the incoming
	 * action against one of these.
	 */
	static int ACTION_SHARE = 1100;
	static int ACTION_SHARE_SUCCESS = 1101;
	static int ACTION_SHARE_FAIL = 1102;
	static int ACTION_RATE = 1201;
	static int ACTION_RATE_SYS = 1202;
	static int ACTION_EXIT = 1301;
	static int ACTION_EXIT_BACK = 1302;
	static int ACTION_AD_PAUSE = 2000;
	static int ACTION_AD_RESULT = 2001;
	static int ACTION_MORE = 2002;
	static int ACTION_TO_APP = 2003;
	static int ACTION_TO_WECHAT = 2004;
	static int ACTION_TO_WECHAT_AUTO = 2005;
	static int ACTION_RANKS = 3000;
	static int ACTION_RANKS_LOGIN = 3001;

	static {
		// Runs once at class initialisation, so the native library is present before any native
		// method below can be called.
		System.loadLibrary("cocos2dcpp");
	}

	/**
	 * Requests an interstitial through SDK before falling back to the inherited back handling.
	 */
	private void backCb(){
		SDK.onShowInteristitial();
		super.onBackPressed();
	}
	private void createCB(){
		
	}
	private void startCb(){
	}
	private void destoryCb(){
	}
	private void stopCb(){
	}
	/**
	 * The pay text and action arguments are not used; only an interstitial is requested.
	 */
	private void showPop(Activity context, String pay,int action){
		SDK.onShowInteristitial();
	}
	private void showPopGamePause(Activity context){
		SDK.onGamePause();
	}
	private void showPopGameResult(Activity context){
		SDK.onGameNextLevel();
	}
	private void showCb(){
		SDK.onShowInteristitial();
	}
	
	/**
	 * Converts the boolean to the 1/0 flag that native code takes, e.g. success true sends
	 * callCJson(action, 1); msg is not forwarded.
	 */
	public static void payResultCall(int action,boolean success,String msg){
		int onSuccess = 0;
		if(success){
			onSuccess = 1;
		}
		callCJson(action, onSuccess);
	}
	
	private static native void callCJson(int action,int onSuccess);
	private static native void callActState(int action);
	private void addBanner(){

	}
	/**
	 * Lets native code fetch the running activity; returns null until onCreate has stored it in
	 * cc.
	 */
	public static Object rtnActivity(){
		MyLog.d("Cocos2dJNI", "----------rtnActivity");
		return cc;
	}
	/**
	 * Set in onCreate; static so that rtnActivity and the jniCall branches can reach the current
	 * activity.
	 */
	static GameMain cc;
	/**
	 * Copies the bundled asset share.jpg to path only when no file exists there yet, so later
	 * calls reuse the copy; IO errors are printed and both streams are closed either way.
	 */
	private void check(String path){
		InputStream inputStream = null;
		FileOutputStream outputStream  = null;
		File file =new File(path);
		if(!file.exists()){
		try {
			inputStream = this.getAssets().open("share.jpg");
			outputStream = new FileOutputStream(file);
			byte[] buffer = new byte[4096];
			int len;
			// read returns -1 at end of stream; writing only len bytes keeps the last, shorter
			// chunk from carrying leftover buffer bytes.
			while((len = inputStream.read(buffer)) != -1){
				outputStream.write(buffer, 0, len);
			}
			outputStream.flush();	
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			IOUtils.closeQuietly(inputStream);
			IOUtils.closeQuietly(outputStream);
		}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored first so that native code calling rtnActivity during the rest of setup already
		// sees this activity.
		cc = this;
		// Preferences file holding existsSign; the ranking and sign-in methods read it, so they
		// rely on onCreate having run.
		share = getSharedPreferences("ranks", Context.MODE_PRIVATE);
		addBanner();
		createCB();
	}

	/**
	 * Looks up the charge-point code for action, saves it under action_code, logs an
	 * "action_<code>" event and hands off to order. The listener turns the payment result into
	 * call.call(1) on success or call.call(0) on failure.
	 */
	void spend(final int action,final ICall call){
		final String actionCode=readPaycode(action);
		Log.d("", ">>>>>>>>>>>>>spend  actionCode:"+actionCode+"   type:"+action);
		SharePresferencesUtils.put(this, "action_code", actionCode);
		  MobclickAgent.onEvent(this, "action_"+actionCode); 
		order(this, actionCode, "",new IPayState() {
			
			@Override
			public void Success(String result) {
				call.call(1);
				 // A second event, "action_success_<code>", is logged only after the payment
				 // succeeds.
				 MobclickAgent.onEvent(GameMain.this, "action_success_"+actionCode); 
			}
			
			@Override
			public void failure(String result) {
				call.call(0);
			}
		});
	}
	public void toSign(){
	}
	public void toRank(){
	}
	/**
	 * Entry point for a real purchase. On result 1 it overwrites action_code with the numeric
	 * action, logs "action_<action>", reports success to native code and shows a success toast.
	 * Any other result reports failure and shows a failure toast.
	 */
	public void callPay(final int action){
		spend(action, new ICall() {
			@Override
			public void call(int onSuccess) {	
				if(onSuccess==1){
					SharePresferencesUtils.put(GameMain.this, "action_code", action);
					 MobclickAgent.onEvent(GameMain.this, "action_"+action); 
					GameMain.payResultCall(action,true, "pay success");
					Toast.makeText(GameMain.this,"恭喜,成功获取道具!" , Toast.LENGTH_LONG).show();
				}else{
					GameMain.payResultCall(action,false, "pay fail");
					Toast.makeText(GameMain.this,"支付失败!" , Toast.LENGTH_LONG).show();
				}
			}
		});

		System.out.println(">>>>>>>>>>>data:"+action);
	}
	/**
	 * Purchase path without billing: builds a prompt from the msg template, with a price and item
	 * name chosen by action, then shows a dialog whose confirm button reports success and whose
	 * cancel button reports failure to native code.
	 */
	public void callPayTest(final int action){
		System.out.println(">>>>>>>>>>>data:"+action);
		switch (action) {
		// Each case fills the template's %d with a price and %s with an item label; an unknown
		// action leaves msg unchanged.
		case DIALOG_ACTION_PAY_LIFE_ADD3:
			msg = String.format(msg, 3, "生命值上限加3");
			break;
		case DIALOG_ACTION_PAY_LIFE_FULL:
			msg = String.format(msg, 2, "补满生命值");
			break;
		case DIALOG_ACTION_PAY_STEP:
			msg = String.format(msg, 2, "购买5步");
			break;
		case DIALOG_ACTION_PAY_TIME:
			msg = String.format(msg, 2, "购买10秒");
			break;
		case DIALOG_ACTION_PAY_UNLIMITED:
			msg = String.format(msg, 30, "无限复活道具");
			break;
		case DIALOG_ACTION_PAY_SKIPSTAGE:
			msg = String.format(msg, 3, "跳过该关卡");
			break;
		case DIALOG_ACTION_PAY_MAGIC:
			msg = String.format(msg, 3, "5魔法道具");
			break;
		default:
			break;
		}
		// The dialog has to be built on the UI thread, so its creation is posted there.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(GameMain.this).setMessage(msg).setTitle("提示"+action)
				.setNegativeButton("确认", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						GameMain.payResultCall(action,true, "pay success");
					}
				}).setNeutralButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						GameMain.payResultCall(action,false, "pay fail");
					}
				}).create().show();
			}
		});
	}
	/**
	 * Maps each of the seven DIALOG_ACTION_PAY_* values to its own charge-point code; any other
	 * action keeps the initial empty string.
	 */
	private String readPaycode(int action) {
		String paycode="";
		if(action==DIALOG_ACTION_PAY_TIME){
			paycode="30000811614401";
		}else if(action==DIALOG_ACTION_PAY_MAGIC){
			paycode="30000811614406";
		}else if(action==DIALOG_ACTION_PAY_STEP){
			paycode="30000811614402";
		}else if(action==DIALOG_ACTION_PAY_SKIPSTAGE){
			paycode="30000811614403";
		}else if(action==DIALOG_ACTION_PAY_LIFE_FULL){
			paycode="30000811614404";
		}else if(action==DIALOG_ACTION_PAY_LIFE_ADD3){
			paycode="30000811614405";
		}else if(action==DIALOG_ACTION_PAY_UNLIMITED){
			paycode="30000811614407";
		}
		return paycode;
	}
	/**
	 * Purchase action codes 100 to 106, shared by callPay, callPayTest and readPaycode.
	 */
	static final int DIALOG_ACTION_PAY_LIFE_ADD3 = 100;
	static final int DIALOG_ACTION_PAY_LIFE_FULL = 101;
	static final int DIALOG_ACTION_PAY_STEP = 102;
	static final int DIALOG_ACTION_PAY_TIME = 103;
	static final int DIALOG_ACTION_PAY_UNLIMITED = 104;
	static final int DIALOG_ACTION_PAY_SKIPSTAGE = 105;
	static final int DIALOG_ACTION_PAY_MAGIC = 106;
	/**
	 * When true, a successful sign-in goes straight on to toRank.
	 */
	boolean isRank;
	SharedPreferences share;
	/**
	 * Template for callPayTest, with %d taking the price and %s the item label; callPayTest writes
	 * its formatted result back into this field.
	 */
	String msg = "需要%d元购买%s,点击确认购买?";
	
	/**
	 * Logs the type and score, then calls toRank only when the stored sign-in flag is false; any
	 * exception is logged rather than thrown.
	 */
	public void submitScore(int rank,long score){
		try {
			System.out.println(String.format(">>>>>>>>submitScore>>>type:%d   score:%d", rank,score));
			if(share.getBoolean("existsSign", false)){
			}else{
				toRank();
			}
		} catch (Exception e) {
			MyLog.d("", "submitScore error",e);
		}
	}
	/**
	 * Cache of stage number to item count, parsed from remote config; static, so it is filled once
	 * per process and shared by all instances.
	 */
	static Map<Integer, Integer> stageDj = new HashMap<Integer, Integer>();
	
	/**
	 * Reads the remote target_rate parameter, so "1.5" gives 1.5; when the value is missing or not
	 * a number the parse throws and the default 1.1 is returned.
	 */
	public float getScoreRate(){
		String rateStr = MobclickAgent.getConfigParams(this, "target_rate");
		float rate = 1.1f;
		try {
			rate = Float.valueOf(rateStr);
		} catch (Exception e) {
		}
		return rate;
	}
	/**
	 * On first use, loads stageDj from the stage_dj config JSON, shaped like
	 * {"djs":[{"stage":3,"rate":2}]}, then looks up the stage. With that config getDjCount(3)
	 * returns 2 and getDjCount(4) returns -1.
	 */
	public int getDjCount(int stage){
		int r = -1;
		if(stageDj.size()<1){
			String fpay = MobclickAgent.getConfigParams(this, "stage_dj");
			// An empty config value returns -1 without caching anything, so the next call reads
			// the config again.
			if(!"".equals(fpay)){
				try {
					JSONObject jo = new JSONObject(fpay);
					JSONArray dj = jo.getJSONArray("djs");
					for(int i=0;i<dj.length();i++){
						JSONObject b = (JSONObject) dj.get(i);
						stageDj.put(b.getInt("stage"), b.getInt("rate"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}else{
				return r;
			}
		}
		// A stage missing from the map yields -1, and the null check avoids unboxing a null
		// Integer.
		r=stageDj.get(stage)==null?-1:stageDj.get(stage);
		System.out.println(">>>>>>>>>>>>getDjCount   stage:"+stage+"    rate:"+r+"    stageDj:"+stageDj);
		return r;
	}
	/**
	 * Callback for sign-in results, registered through setCall.
	 */
	public interface Call {
		void signState(boolean isSign);
	}
	
	public void setCall(Call call) {
		this.call = call;
	}
	
	@Override
	public void onBackPressed() {
		backCb();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// For the back key only SDK.onExit runs, and false is returned without calling super;
		// other keys get the inherited handling.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			SDK.onExit();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests 5-bit red, 6-bit green and 5-bit blue, no alpha, a 16-bit depth buffer and an
		// 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	@Override
	public void finish() {
		super.finish();
		// Ends the whole process once the activity finishes, so native game state does not outlive
		// it.
		Cocos2dxHelper.terminateProcess();
	}
	
	public boolean isWeChatClose() {
		return true;
	}

	// jni调用接口
	public void jniCall(final int action) {
		 // Each action is handled inside a Runnable posted to the UI thread, so the SDK calls run
		 // there whichever thread native code calls from; codes that match no branch do nothing.
		 MyLog.d("Cocos2dJNI", ">>>>>jniCall action:"+action);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (ACTION_SHARE == action) {
					MySDK.getSDK();
					SDK.onShare();
				} else if (ACTION_SHARE_SUCCESS == action) {
					// The success and failure branches differ only in their subject and text
					// string resources; both put the game name and the app_url config value into
					// the text and attach the share image path.
					Intent intent = new Intent(Intent.ACTION_SEND);  
			        intent.setType("image/*");  
			        intent.putExtra(Intent.EXTRA_SUBJECT,    cc.getString(R.string.str_share_success_title));  
			        intent.putExtra(Intent.EXTRA_TEXT,Utils.getString(cc, R.string.str_share_success,cc.getString(R.string.str_GameName),MobclickAgent.getConfigParams(cc, "app_url")));
			        // Path inside the app's private data directory; check copies the bundled image
			        // there if no file is present.
			        String path = "/data/data/"+cc.getApplicationInfo().packageName+"/share.png";
			        check(path);
			        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///"+path));
			        Log.i("debug", path+"   exists:"+new File(path).exists()+"  size:"+new File(path).getTotalSpace());
			        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			        MySDK.getSDK();
			        SDK.onShare();
				} else if (ACTION_SHARE_FAIL == action) {
					Intent intent = new Intent(Intent.ACTION_SEND);  
			        intent.setType("image/*");  
			        intent.putExtra(Intent.EXTRA_SUBJECT,    cc.getString(R.string.str_share_fail_title));  
			        intent.putExtra(Intent.EXTRA_TEXT,Utils.getString(cc, R.string.str_share_fail,cc.getString(R.string.str_GameName),MobclickAgent.getConfigParams(cc, "app_url")));
			        String path = "/data/data/"+cc.getApplicationInfo().packageName+"/share.png";
			        check(path);
			        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///"+path));
			        Log.i("debug", path+"   exists:"+new File(path).exists()+"  size:"+new File(path).getTotalSpace());
			        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			        MySDK.getSDK();
			        SDK.onShare();
				} else if (ACTION_MORE == action) {
					SDK. onShowMore();
				} else if (ACTION_RATE == action) {
					SDK. onRate();
				} else if (ACTION_RATE_SYS == action) {
					SDK. onRate();
				} else if (ACTION_TO_APP == action) {
					// to_old resumes the game through the native callGameStart; to_upgrade does
					// nothing here.
					MySDK.getSDK().toUpgrade(cc, new UpgradeListener() {
						
						@Override
						public void to_upgrade() {
						}
						
						@Override
						public void to_old() {
							callGameStart();
						}
					});
				} else if (ACTION_EXIT == action) {
					SDK. onExit();
				} else if (ACTION_EXIT_BACK == action) {
					SDK. onExit();
				} else if (ACTION_AD_PAUSE == action) {
					showPopGamePause(cc);
				} else if (ACTION_RANKS_LOGIN == action) {
					// Checks that the Play Store package is installed and that no sign-in is
					// stored.
					if(Utils.isInstalled(GameMain.this, "com.android.vending")&&!share.getBoolean("existsSign", false)){
					}
				} else if (ACTION_RANKS == action) {
				} else if (ACTION_AD_RESULT == action) {
					showPopGameResult(cc);
				}
			}
		});
	}
	
	private static native void callGameStart();
	
	// jni调用接口
	public void jniCallRank(final int rank,final int score) {
		// Submits rank under type 0 on every call; the type 1 score submission and toRank follow
		// only when existsSign is stored as true.
		MyLog.d("Cocos2dJNI", ">>>>>jniCallRank type:"+rank+"  score:"+score);
		submitScore(0,rank);
		if(share.getBoolean("existsSign", false)){
			submitScore(1,score);
			toRank();
		}
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		destoryCb();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Tells native code that the activity is pausing with STATE_PAUSE (10); onResume sends
		// STATE_RESUME (20) the same way.
		callActState(STATE_PAUSE);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		callActState(STATE_RESUME);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		startCb();
	}
	

	@Override
	protected void onStop() {
		super.onStop();
		stopCb();
	}
	
	
	/**
	 * Stores existsSign as false, updates isSign and notifies the listener if one is set.
	 */
	public void onSignInFailed(){
		isSign = false;
		share.edit().putBoolean("existsSign", false).commit();
		if(call!=null)call.signState(isSign);
	}
	
	/**
	 * Commits the flag before notifying, so a listener that reads the preferences sees the new
	 * value; continues on to toRank when isRank is set.
	 */
	public void onSignInSucceeded(){
		share.edit().putBoolean("existsSign", true).commit();
		isSign = true;
		
		if(call!=null)call.signState(isSign);
		if(isRank)toRank();
	}

	/**
	 * Empty hook that spend calls to start a payment; MainActivity overrides it with
	 * Billing.order, and without an override no result reaches the listener.
	 */
	public void order(Context context, String chargepoint,String name, IPayState listener){};
}
