package com.rennoza.injectorv10;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;

import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class LoadhiActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	
	private LinearLayout linear1;
	private TextView textview1;
	private Button button1;
	
	private AlertDialog.Builder dialogBuilder;
	private String defaultPath = "";
	private String confi = "";
	private String shadowop = "";
	private String confiff = "";
	private String shadowff = "";
	
	private Intent launchIntent = new Intent();
	private TimerTask deleteTask;
	private ProgressDialog progressDialog;
	private Intent extraIntent = new Intent();
	private TimerTask launchTask;
	private SharedPreferences sha;
	private TimerTask mer;
	private Uri muri;
	private boolean fromStorage = false;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.loadhi);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		if (ContextCompat.checkSelfPermission(this, StringFogImpl.decrypt("")) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(this, StringFogImpl.decrypt("")) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this, new String[]{StringFogImpl.decrypt(""), StringFogImpl.decrypt("")}, 1000);
		}
		else {
			initializeLogic();
		}
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 1000) {
			initializeLogic();
		}
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		textview1 = findViewById(R.id.textview1);
		button1 = findViewById(R.id.button1);
		dialogBuilder = new AlertDialog.Builder(this);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f,  1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f); scale.setDuration(300); scale.setFillAfter(true); button1.startAnimation(scale); 
				dialogBuilder.setTitle(StringFogImpl.decrypt(""));
				dialogBuilder.setMessage(StringFogImpl.decrypt(""));
				dialogBuilder.setPositiveButton(StringFogImpl.decrypt(""), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
										confi = StringFogImpl.decrypt("");
										if (checkPermission(pathToRealUri(confi))) {
												progressDialog = new ProgressDialog(LoadhiActivity.this);
												progressDialog.setTitle(StringFogImpl.decrypt(""));
												progressDialog.setMessage(StringFogImpl.decrypt(""));
												progressDialog.setCancelable(false);
												progressDialog.show();
												deleteTask = new TimerTask() {
														@Override
														public void run() {
																runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																				try {
																						String fileName = Uri.parse(StringFogImpl.decrypt("")).getLastPathSegment();
																						String folderPath = StringFogImpl.decrypt("").substring(0, StringFogImpl.decrypt("").lastIndexOf(StringFogImpl.decrypt("")));
																						String folderUri = pathToRealUri(folderPath);
																						DocumentFile originDIR = DocumentFile.fromTreeUri(getApplicationContext(), Uri.parse(folderUri));
																						DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(), originDIR.findFile(fileName).getUri());
																						showMessage(StringFogImpl.decrypt(""));
																				}
																				catch(java.io.FileNotFoundException e1) {
																						showMessage(StringFogImpl.decrypt(""));
																				}
																				catch(Exception e2) {
																				}
																				
																				try {
																						String fileName = Uri.parse(StringFogImpl.decrypt("")).getLastPathSegment();
																						String folderPath = StringFogImpl.decrypt("").substring(0, StringFogImpl.decrypt("").lastIndexOf(StringFogImpl.decrypt("")));
																						String folderUri = pathToRealUri(folderPath);
																						DocumentFile originDIR = DocumentFile.fromTreeUri(getApplicationContext(), Uri.parse(folderUri));
																						DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(), originDIR.findFile(fileName).getUri());
																						showMessage(StringFogImpl.decrypt(""));
																				}
																				catch(java.io.FileNotFoundException e3) {
																						showMessage(StringFogImpl.decrypt(""));
																				}
																				catch(Exception e4) {
																				}
																		}
																});
														}
												};
												_timer.schedule(deleteTask, 1000);
												launchTask = new TimerTask() {
														@Override
														public void run() {
																runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																				launchTask.cancel();
																				progressDialog.dismiss();
																				launchIntent.setClass(getApplicationContext(), GuestyActivity.class);
																				startActivity(launchIntent);
																		}
																});
														}
												};
												_timer.schedule(launchTask, 3500);
										}
										else {
												askPermission(pathToUri(confi));
										}
								}
								else {
										progressDialog = new ProgressDialog(LoadhiActivity.this);
										progressDialog.setTitle(StringFogImpl.decrypt(""));
										progressDialog.setMessage(StringFogImpl.decrypt(""));
										progressDialog.setCancelable(false);
										progressDialog.show();
										deleteTask = new TimerTask() {
												@Override
												public void run() {
														runOnUiThread(new Runnable() {
																@Override
																public void run() {
																		FileUtil.deleteFile(StringFogImpl.decrypt(""));
																		FileUtil.deleteFile(StringFogImpl.decrypt(""));
																}
														});
												}
										};
										_timer.schedule(deleteTask, 1000);
										launchTask = new TimerTask() {
												@Override
												public void run() {
														runOnUiThread(new Runnable() {
																@Override
																public void run() {
																		launchTask.cancel();
																		progressDialog.dismiss();
																		launchIntent.setClass(getApplicationContext(), GuestyActivity.class);
																		startActivity(launchIntent);
																}
														});
												}
										};
										_timer.schedule(launchTask, 3500);
								}
						}
				});
				dialogBuilder.setNeutralButton(StringFogImpl.decrypt(""), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
										confiff = StringFogImpl.decrypt("");
										if (checkPermission(pathToRealUri(confiff))) {
												progressDialog = new ProgressDialog(LoadhiActivity.this);
												progressDialog.setTitle(StringFogImpl.decrypt(""));
												progressDialog.setMessage(StringFogImpl.decrypt(""));
												progressDialog.setCancelable(false);
												progressDialog.show();
												deleteTask = new TimerTask() {
														@Override
														public void run() {
																runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																				try {
																						String fileName = Uri.parse(StringFogImpl.decrypt("")).getLastPathSegment();
																						String folderPath = StringFogImpl.decrypt("").substring(0, StringFogImpl.decrypt("").lastIndexOf(StringFogImpl.decrypt("")));
																						String folderUri = pathToRealUri(folderPath);
																						DocumentFile originDIR = DocumentFile.fromTreeUri(getApplicationContext(), Uri.parse(folderUri));
																						DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(), originDIR.findFile(fileName).getUri());
																						showMessage(StringFogImpl.decrypt(""));
																				}
																				catch(java.io.FileNotFoundException e1) {
																						showMessage(StringFogImpl.decrypt(""));
																				}
																				catch(Exception e2) {
																				}
																				
																				try {
																						String fileName = Uri.parse(StringFogImpl.decrypt("")).getLastPathSegment();
																						String folderPath = StringFogImpl.decrypt("").substring(0, StringFogImpl.decrypt("").lastIndexOf(StringFogImpl.decrypt("")));
																						String folderUri = pathToRealUri(folderPath);
																						DocumentFile originDIR = DocumentFile.fromTreeUri(getApplicationContext(), Uri.parse(folderUri));
																						DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(), originDIR.findFile(fileName).getUri());
																						showMessage(StringFogImpl.decrypt(""));
																				}
																				catch(java.io.FileNotFoundException e3) {
																						showMessage(StringFogImpl.decrypt(""));
																				}
																				catch(Exception e4) {
																				}
																		}
																});
														}
												};
												_timer.schedule(deleteTask, 1000);
												launchTask = new TimerTask() {
														@Override
														public void run() {
																runOnUiThread(new Runnable() {
																		@Override
																		public void run() {
																				launchTask.cancel();
																				progressDialog.dismiss();
																				launchIntent.setClass(getApplicationContext(), GuestyActivity.class);
																				startActivity(launchIntent);
																		}
																});
														}
												};
												_timer.schedule(launchTask, 3500);
										}
										else {
												askPermission(pathToUri(confiff));
										}
								}
								else {
										progressDialog = new ProgressDialog(LoadhiActivity.this);
										progressDialog.setTitle(StringFogImpl.decrypt(""));
										progressDialog.setMessage(StringFogImpl.decrypt(""));
										progressDialog.setCancelable(false);
										progressDialog.show();
										deleteTask = new TimerTask() {
												@Override
												public void run() {
														runOnUiThread(new Runnable() {
																@Override
																public void run() {
																		FileUtil.deleteFile(StringFogImpl.decrypt(""));
																		FileUtil.deleteFile(StringFogImpl.decrypt(""));
																}
														});
												}
										};
										_timer.schedule(deleteTask, 1000);
										launchTask = new TimerTask() {
												@Override
												public void run() {
														runOnUiThread(new Runnable() {
																@Override
																public void run() {
																		launchTask.cancel();
																		progressDialog.dismiss();
																		launchIntent.setClass(getApplicationContext(), GuestyActivity.class);
																		startActivity(launchIntent);
																}
														});
												}
										};
										_timer.schedule(launchTask, 3500);
								}
						}
				});
				dialogBuilder.create().show();
			}
		});
	}
	
	private void initializeLogic() {
		android.graphics.drawable.GradientDrawable buttonShape = new android.graphics.drawable.GradientDrawable(){ public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) { 
      this.setCornerRadius(radius); 
      this.setStroke(strokeWidth, strokeColor); 
      this.setColor(color); 
      return this; 
    }}.getIns(20, 0, 0xFFFFFFFF, 0xFFFFAB00); button1.setBackground(buttonShape);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), StringFogImpl.decrypt("")), Typeface.NORMAL);
		button1.setTypeface(Typeface.createFromAsset(getAssets(), StringFogImpl.decrypt("")), Typeface.NORMAL);
	}
	
	public void _aalbbs() {
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		switch (_requestCode) {
			case FOLDER_ACCESS_REQUEST:
			if ((_resultCode == Activity.RESULT_OK)) {
				if (_data != null) {
					Uri permissionUri = _data.getData();
					if (Uri.decode(permissionUri.toString()).endsWith(StringFogImpl.decrypt(""))) {
						SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
						askPermission(permissionUri.toString());
					}
					else {
						final int takeFlags = permissionIntent.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
						getContentResolver().takePersistableUriPermission(permissionUri, takeFlags);
					}
				}
			}
			break;
			case ALL_FILES_ACCESS_REQUEST:
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				Environment.isExternalStorageManager();
			}
			break;
			default:
			break;
		}
	}
	
	static final int FOLDER_ACCESS_REQUEST = 43;
	static final int REQUEST_CODE = 333;
	static final int ALL_FILES_ACCESS_REQUEST = 2000;
	private double PermissionNumber;
	public void RequestPermission_Dialog() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			try {
				Intent intentPM = new Intent(StringFogImpl.decrypt(""));
				intentPM.addCategory(StringFogImpl.decrypt(""));
				Uri uri = Uri.parse(String.format(StringFogImpl.decrypt(""), getApplicationContext().getPackageName()));
				intentPM.setData(uri);
				startActivityForResult(intentPM, ALL_FILES_ACCESS_REQUEST);
			}
			catch (Exception e) {
				Intent intentPM = new Intent();
				intentPM.setAction(StringFogImpl.decrypt(""));
				startActivityForResult(intentPM, ALL_FILES_ACCESS_REQUEST);
			}
		}
		else {
			ActivityCompat.requestPermissions(this, new String[]{StringFogImpl.decrypt(""), StringFogImpl.decrypt("")}, REQUEST_CODE);
		}
	}
	
	
	public boolean permission() {
		boolean passed;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			passed =  Environment.isExternalStorageManager();
		}
		
		else {
			int read = ContextCompat.checkSelfPermission(getApplicationContext(), StringFogImpl.decrypt(""));
			int write = ContextCompat.checkSelfPermission(getApplicationContext(), StringFogImpl.decrypt(""));
			
			passed = ((read == PackageManager.PERMISSION_GRANTED) && (write == PackageManager.PERMISSION_GRANTED));
		}
		
		return passed;
	}
	
	Intent permissionIntent = new Intent();
	public void askPermission(final String strUri){
		permissionIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
		permissionIntent.setAction(StringFogImpl.decrypt(""));
		permissionIntent.putExtra(StringFogImpl.decrypt(""), Uri.parse(strUri));
		startActivityForResult(permissionIntent, FOLDER_ACCESS_REQUEST);
		
	}
	
	private DocumentFile dFile;
	public boolean checkPermission(final String path){
		Uri uri = Uri.parse(path);
		dFile = DocumentFile.fromTreeUri(getApplicationContext(), uri);
		return dFile.canRead() && dFile.canWrite();
		
	}
	
	String uriFor1 = "";
	String uriFor2 = "";
	// Converts a storage path into a tree URI usable with DocumentFile
	public String pathToRealUri(String str) {
		uriFor1 = StringFogImpl.decrypt("");
		if(str.endsWith(StringFogImpl.decrypt(""))){
			str = str.substring(0, str.length() - 1);
		}
		
		if (str.contains(StringFogImpl.decrypt(""))) {
			uriFor2 = str.replace(StringFogImpl.decrypt(""), "").replace(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
			if(uriFor2.substring(uriFor2.length() - 1, uriFor2.length()).equals(StringFogImpl.decrypt(""))){
				uriFor2 = uriFor2.substring(0, uriFor2.length() - 1);
			}
		}
		
		else if (str.contains(StringFogImpl.decrypt("")) && str.contains(StringFogImpl.decrypt(""))) {
			uriFor2 = str.replace(StringFogImpl.decrypt(""), "").replace(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
			if(uriFor2.substring(uriFor2.length() - 1, uriFor2.length()).equals(StringFogImpl.decrypt(""))){
				uriFor2 = uriFor2.substring(0, uriFor2.length() - 1);
			}
		}
		
		uriFor1 += uriFor2;
		return uriFor1;
	}
	
	
	public String pathToUri(String str) {
		uriFor1 = StringFogImpl.decrypt("");
		if(str.endsWith(StringFogImpl.decrypt(""))){
			str = str.substring(0, str.length() - 1);
		}
		
		if (str.contains(StringFogImpl.decrypt(""))) {
			uriFor2 = str.replace(StringFogImpl.decrypt(""), "").replace(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
			if(uriFor2.substring(uriFor2.length() - 1, uriFor2.length()).equals(StringFogImpl.decrypt(""))){
				uriFor2 = uriFor2.substring(0, uriFor2.length() - 1);
			}
		}
		
		else if (str.contains(StringFogImpl.decrypt("")) && str.contains(StringFogImpl.decrypt(""))) {
			uriFor2 = str.replace(StringFogImpl.decrypt(""), "").replace(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
			if(uriFor2.substring(uriFor2.length() - 1, uriFor2.length()).equals(StringFogImpl.decrypt(""))){
				uriFor2 = uriFor2.substring(0, uriFor2.length() - 1);
			}
		}
		
		uriFor1 += uriFor2;
		return uriFor1;
	}
	
	
	private boolean copyAsset(String strSRC, Uri destUri) {
		try {
			ContentResolver resolver = getApplicationContext().getContentResolver();
			try (InputStream inputStream = getApplicationContext().getAssets().open(strSRC); OutputStream outputStream = resolver.openOutputStream(destUri)) {
				byte[] buffer = new byte[1024];
				int read;
				while((read = inputStream.read(buffer)) > 0) {
					outputStream.write(buffer, 0, read);
				}
				outputStream.flush();
			}
			SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
			return true;
		}catch(Exception e) {
			FileUtil.writeFile(StringFogImpl.decrypt(""), StringFogImpl.decrypt("").concat(e.toString()));
			SketchwareUtil.showMessage(getApplicationContext(), e.toString());
		}
		return false;
	}
	
	
	// Copies every asset under SRC into the folder DES, replacing existing files
	private void copyAssetFolder(String SRC, String DES) {
		AssetManager assetManager = getAssets();
		String[] listFiles;
		try {
			listFiles = assetManager.list(SRC);
		}catch (IOException e) {
			listFiles = null;
		}
		ArrayList<String> assetList = new ArrayList<>(Arrays.asList(listFiles));
		for (int i = 0; i < assetList.size(); i++) {
			try {
				Uri uri = Uri.parse(pathToRealUri(DES));
				String asset = assetList.get(i);
				int count = (assetList.size()-1);
				DocumentFile originDIR = DocumentFile.fromTreeUri(getApplicationContext(), uri);
				Uri originUri = Uri.parse(uri.toString()+StringFogImpl.decrypt("")+asset);
				DocumentFile originFile = DocumentFile.fromTreeUri(getApplicationContext(), originUri);
				try {
					DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(), originDIR.findFile(asset).getUri());
					DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(), originUri);
				}catch(java.io.FileNotFoundException e) {
					
				}catch(Exception err) {
					
				}
				Uri toFile = originDIR.createFile(StringFogImpl.decrypt(""), asset).getUri();
				if(!copyAsset(SRC+StringFogImpl.decrypt("")+asset, toFile)){
					SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
					return;
				}
				if (i >= count) {
					SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
				}
			}catch(Exception error) {
				SketchwareUtil.showMessage(getApplicationContext(), error.toString());
				return;
			}
		}
	}
	
	
	public boolean copy(final File from,final String toPath, final Context context) {
		Uri relocateUri = Uri.parse(pathToRealUri(toPath));
		DocumentFile relocateFile = DocumentFile.fromTreeUri(getApplicationContext(), relocateUri);
		try{
			Uri destUri = Uri.parse(from.getPath());
			DocumentFile destFile = relocateFile.findFile(destUri.getLastPathSegment());
			DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(), destFile.getUri());
		}catch(Exception e) {
			e.printStackTrace();
		}
		DocumentFile toFile = relocateFile.createFile(mime(from.toURI().toString()), from.getName());
		FileInputStream inputStream = null;
		OutputStream outputStream = null;
		boolean copied = false;
		
		try {
			inputStream = new FileInputStream(from);
			outputStream = context.getContentResolver().openOutputStream(toFile.getUri());
			final byte[] buffer = new byte[16 * 1024];
			int read;
			while ((read = inputStream.read(buffer)) != -1)
			outputStream.write(buffer, 0, read);
			copied = true;
		}catch(final FileNotFoundException e) {
			e.printStackTrace();
		}catch(final IOException e) {
			e.printStackTrace();
		}finally {
			try {
				if (inputStream != null) inputStream.close();
				if (outputStream != null) outputStream.close();
				return copied;
			}catch(final IOException e) {
				e.printStackTrace();
				return false;
			}
		}
	}
	
	public String mime(String url) {
		final MimeTypeMap maps = MimeTypeMap.getSingleton();
		String ext = MimeTypeMap.getFileExtensionFromUrl(url);
		String type = "";
		if(ext != null) {
			type = maps.getMimeTypeFromExtension(ext);
		}
		return type;
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
