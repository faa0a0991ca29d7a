package com.rennoza.injectorv10;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.github.megatronking.stringfog.xor.StringFogImpl;
import com.google.firebase.FirebaseApp;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class GuestyActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	
	private double PermissionNumber;
	private String APKEXTRACTOR_PATH = "";
	private String obbfil = "";
	private boolean fromStorage = false;
	
	private LinearLayout linear1;
	private YouTubePlayerView youtube1;
	private TextView textview1;
	private ScrollView vscroll2;
	private LinearLayout linear2;
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	
	private TimerTask renameTask;
	private TimerTask saveTask;
	private AlertDialog.Builder dialogBuilder;
	private ProgressDialog progressDialog;
	private AlertDialog.Builder uninstallDialog;
	private SharedPreferences sharedPreferences;
	private Uri muri;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.guesty);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		
		if (ContextCompat.checkSelfPermission(GuestyActivity.this, StringFogImpl.decrypt("")) != PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(GuestyActivity.this, StringFogImpl.decrypt("")) != PackageManager.PERMISSION_DENIED) {
			initializeLogic();
		}
		else {
			ActivityCompat.requestPermissions(GuestyActivity.this, new String[]{StringFogImpl.decrypt(""), StringFogImpl.decrypt("")}, 1000);
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int _requestCode, String[] _permissions, int[] _grantResults) {
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
		if (_requestCode == 1000) {
			initializeLogic();
		}
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		youtube1 = findViewById(R.id.youtube1);
		textview1 = findViewById(R.id.textview1);
		vscroll2 = findViewById(R.id.vscroll2);
		linear2 = findViewById(R.id.linear2);
		button1 = findViewById(R.id.button1);
		button2 = findViewById(R.id.button2);
		button3 = findViewById(R.id.button3);
		button4 = findViewById(R.id.button4);
		button5 = findViewById(R.id.button5);
		dialogBuilder = new AlertDialog.Builder(this);
		uninstallDialog = new AlertDialog.Builder(this);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				button1.startAnimation(animation);
				dialogBuilder.setTitle(StringFogImpl.decrypt(""));
				dialogBuilder.setMessage(StringFogImpl.decrypt(""));
				dialogBuilder.setPositiveButton(StringFogImpl.decrypt(""), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
							obbfil = StringFogImpl.decrypt("");
							if (checkPermission(pathToRealUri(obbfil))) {
								progressDialog = new ProgressDialog(GuestyActivity.this);
								progressDialog.setTitle(StringFogImpl.decrypt(""));
								progressDialog.setMessage(StringFogImpl.decrypt(""));
								progressDialog.setCancelable(false);
								progressDialog.show();
								saveTask = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												_SaveApkFromPackageName(StringFogImpl.decrypt(""), APKEXTRACTOR_PATH.concat(StringFogImpl.decrypt("")));
											}
										});
									}
								};
								_timer.schedule(saveTask, 1000);
								renameTask = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												FileUtil.deleteFile(StringFogImpl.decrypt(""));
												Uri uri = Uri.parse(pathToRealUri(StringFogImpl.decrypt("")));
												DocumentFile df = DocumentFile.fromTreeUri(getApplicationContext(), uri);
												String name = StringFogImpl.decrypt("");
												try {
													DocumentFile doc = df.findFile(name);
													if (doc == null) throw new FileNotFoundException(name);
													DocumentsContract.renameDocument(getApplicationContext().getContentResolver(), doc.getUri(), StringFogImpl.decrypt(""));
													showMessage(StringFogImpl.decrypt(""));
												}catch(FileNotFoundException e) {
													showMessage(e.toString());
												}
												renameTask.cancel();
												progressDialog.dismiss();
											}
										});
									}
								};
							}else{
								askPermission(pathToUri(obbfil));
							}
						}else{
							progressDialog = new ProgressDialog(GuestyActivity.this);
							progressDialog.setTitle(StringFogImpl.decrypt(""));
							progressDialog.setMessage(StringFogImpl.decrypt(""));
							progressDialog.setCancelable(false);
							progressDialog.show();
							saveTask = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											_SaveApkFromPackageName(StringFogImpl.decrypt(""), APKEXTRACTOR_PATH.concat(StringFogImpl.decrypt("")));
										}
									});
								}
							};
							_timer.schedule(saveTask, 1200);
							renameTask = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											FileUtil.deleteFile(StringFogImpl.decrypt(""));
											_rename(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
											renameTask.cancel();
											progressDialog.dismiss();
										}
									});
								}
							};
						}
					}
				});
				dialogBuilder.setNeutralButton(StringFogImpl.decrypt(""), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
							obbfil = StringFogImpl.decrypt("");
							if (checkPermission(pathToRealUri(obbfil))) {
								progressDialog = new ProgressDialog(GuestyActivity.this);
								progressDialog.setTitle(StringFogImpl.decrypt(""));
								progressDialog.setMessage(StringFogImpl.decrypt(""));
								progressDialog.setCancelable(false);
								progressDialog.show();
								saveTask = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												_SaveApkFromPackageName(StringFogImpl.decrypt(""), APKEXTRACTOR_PATH.concat(StringFogImpl.decrypt("")));
											}
										});
									}
								};
								_timer.schedule(saveTask, 1000);
								renameTask = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												FileUtil.deleteFile(StringFogImpl.decrypt(""));
												Uri uri = Uri.parse(pathToRealUri(StringFogImpl.decrypt("")));
												DocumentFile df = DocumentFile.fromTreeUri(getApplicationContext(), uri);
												String name = StringFogImpl.decrypt("");
												try {
													DocumentFile doc = df.findFile(name);
													if (doc == null) throw new FileNotFoundException(name);
													DocumentsContract.renameDocument(getApplicationContext().getContentResolver(), doc.getUri(), StringFogImpl.decrypt(""));
													showMessage(StringFogImpl.decrypt(""));
												}catch(FileNotFoundException e) {
													showMessage(e.toString());
												}
												renameTask.cancel();
												progressDialog.dismiss();
											}
										});
									}
								};
							}else{
								askPermission(pathToUri(obbfil));
							}
						}else{
							progressDialog = new ProgressDialog(GuestyActivity.this);
							progressDialog.setTitle(StringFogImpl.decrypt(""));
							progressDialog.setMessage(StringFogImpl.decrypt(""));
							progressDialog.setCancelable(false);
							progressDialog.show();
							saveTask = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											_SaveApkFromPackageName(StringFogImpl.decrypt(""), APKEXTRACTOR_PATH.concat(StringFogImpl.decrypt("")));
										}
									});
								}
							};
							_timer.schedule(saveTask, 1200);
							renameTask = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											FileUtil.deleteFile(StringFogImpl.decrypt(""));
											_rename(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
											renameTask.cancel();
											progressDialog.dismiss();
										}
									});
								}
							};
						}
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				button2.startAnimation(animation);
				uninstallDialog.setTitle(StringFogImpl.decrypt(""));
				uninstallDialog.setMessage(StringFogImpl.decrypt(""));
				uninstallDialog.setPositiveButton(StringFogImpl.decrypt(""), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						_uninstallApp(StringFogImpl.decrypt(""));
					}
				});
				uninstallDialog.setNeutralButton(StringFogImpl.decrypt(""), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						_uninstallApp(StringFogImpl.decrypt(""));
					}
				});
				uninstallDialog.create().show();
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				button3.startAnimation(animation);
				dialogBuilder.setTitle(StringFogImpl.decrypt(""));
				dialogBuilder.setMessage(StringFogImpl.decrypt(""));
				dialogBuilder.setPositiveButton(StringFogImpl.decrypt(""), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						try {
							if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
								Uri videoURI = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + StringFogImpl.decrypt(""), new File(StringFogImpl.decrypt("")));
								
								Intent intent = new Intent(StringFogImpl.decrypt(""));
								intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								intent.setDataAndType(videoURI, StringFogImpl.decrypt(""));
								startActivity(intent);
							}
							else {
								Intent intent = new Intent(StringFogImpl.decrypt(""));
								intent.setDataAndType(Uri.fromFile(new File(StringFogImpl.decrypt(""))), StringFogImpl.decrypt(""));
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(intent);
							}
						}catch(Exception e) {
							showMessage(e.toString());
						}
					}
				});
				dialogBuilder.setNeutralButton(StringFogImpl.decrypt(""), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						try {
							if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
								Uri videoURI = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + StringFogImpl.decrypt(""), new File(StringFogImpl.decrypt("")));
								
								Intent intent = new Intent(StringFogImpl.decrypt(""));
								intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								intent.setDataAndType(videoURI, StringFogImpl.decrypt(""));
								startActivity(intent);
							}
							else {
								Intent intent = new Intent(StringFogImpl.decrypt(""));
								intent.setDataAndType(Uri.fromFile(new File(StringFogImpl.decrypt(""))), StringFogImpl.decrypt(""));
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(intent);
							}
						}catch(Exception e) {
							showMessage(e.toString());
						}
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				button4.startAnimation(animation);
				dialogBuilder.setTitle(StringFogImpl.decrypt(""));
				dialogBuilder.setMessage(StringFogImpl.decrypt(""));
				dialogBuilder.setPositiveButton(StringFogImpl.decrypt(""), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
							obbfil = StringFogImpl.decrypt("");
							if (checkPermission(pathToRealUri(obbfil))) {
								progressDialog = new ProgressDialog(GuestyActivity.this);
								progressDialog.setTitle(StringFogImpl.decrypt(""));
								progressDialog.setMessage(StringFogImpl.decrypt(""));
								progressDialog.setCancelable(true);
								progressDialog.show();
								renameTask = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												Uri uri = Uri.parse(pathToRealUri(StringFogImpl.decrypt("")));
												DocumentFile df = DocumentFile.fromTreeUri(getApplicationContext(), uri);
												String name = StringFogImpl.decrypt("");
												try {
													DocumentFile doc = df.findFile(name);
													if (doc == null) throw new FileNotFoundException(name);
													DocumentsContract.renameDocument(getApplicationContext().getContentResolver(), doc.getUri(), StringFogImpl.decrypt(""));
													showMessage(StringFogImpl.decrypt(""));
												}catch(FileNotFoundException e) {
													showMessage(e.toString());
												}
												renameTask.cancel();
												progressDialog.dismiss();
											}
										});
									}
								};
								_timer.schedule(renameTask, 2500);
							}else{
								askPermission(pathToUri(obbfil));
							}
						}else{
							progressDialog = new ProgressDialog(GuestyActivity.this);
							progressDialog.setTitle(StringFogImpl.decrypt(""));
							progressDialog.setMessage(StringFogImpl.decrypt(""));
							progressDialog.setCancelable(true);
							progressDialog.show();
							renameTask = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											_rename(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
											renameTask.cancel();
											progressDialog.dismiss();
										}
									});
								}
							};
							_timer.schedule(renameTask, 2500);
						}
					}
				});
				dialogBuilder.setNeutralButton(StringFogImpl.decrypt(""), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
							obbfil = StringFogImpl.decrypt("");
							if (checkPermission(pathToRealUri(obbfil))) {
								progressDialog = new ProgressDialog(GuestyActivity.this);
								progressDialog.setTitle(StringFogImpl.decrypt(""));
								progressDialog.setMessage(StringFogImpl.decrypt(""));
								progressDialog.setCancelable(true);
								progressDialog.show();
								renameTask = new TimerTask() {
									@Override
									public void run() {
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												Uri uri = Uri.parse(pathToRealUri(StringFogImpl.decrypt("")));
												DocumentFile df = DocumentFile.fromTreeUri(getApplicationContext(), uri);
												String name = StringFogImpl.decrypt("");
												try {
													DocumentFile doc = df.findFile(name);
													if (doc == null) throw new FileNotFoundException(name);
													DocumentsContract.renameDocument(getApplicationContext().getContentResolver(), doc.getUri(), StringFogImpl.decrypt(""));
													showMessage(StringFogImpl.decrypt(""));
												}catch(FileNotFoundException e) {
													showMessage(e.toString());
												}
												renameTask.cancel();
												progressDialog.dismiss();
											}
										});
									}
								};
								_timer.schedule(renameTask, 2500);
							}else{
								askPermission(pathToUri(obbfil));
							}
						}else{
							progressDialog = new ProgressDialog(GuestyActivity.this);
							progressDialog.setTitle(StringFogImpl.decrypt(""));
							progressDialog.setMessage(StringFogImpl.decrypt(""));
							progressDialog.setCancelable(true);
							progressDialog.show();
							renameTask = new TimerTask() {
								@Override
								public void run() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											_rename(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
											renameTask.cancel();
											progressDialog.dismiss();
										}
									});
								}
							};
							_timer.schedule(renameTask, 2500);
						}
					}
				});
				dialogBuilder.create().show();
			}
		});
		
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
				animation.setDuration(300);
				animation.setFillAfter(true);
				button5.startAnimation(animation);
				dialogBuilder.setTitle(StringFogImpl.decrypt(""));
				dialogBuilder.setMessage(StringFogImpl.decrypt(""));
				dialogBuilder.setPositiveButton(StringFogImpl.decrypt(""), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						_openapp(StringFogImpl.decrypt(""));
					}
				});
				dialogBuilder.setNeutralButton(StringFogImpl.decrypt(""), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						_openapp(StringFogImpl.decrypt(""));
					}
				});
				dialogBuilder.create().show();
			}
		});
	}
	
	private void initializeLogic() {
		obbfil = StringFogImpl.decrypt("");
		if (!checkPermission(pathToRealUri(obbfil))) {
			askPermission(pathToUri(obbfil));
		}
		
		APKEXTRACTOR_PATH = FileUtil.getExternalStorageDir().concat(StringFogImpl.decrypt(""));
		if (!FileUtil.isExistFile(APKEXTRACTOR_PATH)) {
			FileUtil.makeDir(APKEXTRACTOR_PATH);
		}
		
		youtube1.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
			@Override
			public void onReady(@NonNull YouTubePlayer youTubePlayer) {
				youTubePlayer.cueVideo(StringFogImpl.decrypt(""), 0f);
				getLifecycle().addObserver(youtube1);
			}
		});
		
		button1.setBackground(new GradientDrawable(){
			public GradientDrawable getIns(int round, int stroke, int strokeColor, int color){
				GradientDrawable shape = new GradientDrawable();
				shape.setCornerRadius(round);
				shape.setStroke(stroke, strokeColor);
				shape.setColor(color);
				return shape; }
		}.getIns(20, 0, 0xFFFFFFFF, 0xFFFFAB00));
		button2.setBackground(new GradientDrawable(){
			public GradientDrawable getIns(int round, int stroke, int strokeColor, int color){
				GradientDrawable shape = new GradientDrawable();
				shape.setCornerRadius(round);
				shape.setStroke(stroke, strokeColor);
				shape.setColor(color);
				return shape; }
		}.getIns(20, 0, 0xFFFFFFFF, 0xFFFFAB00));
		button3.setBackground(new GradientDrawable(){
			public GradientDrawable getIns(int round, int stroke, int strokeColor, int color){
				GradientDrawable shape = new GradientDrawable();
				shape.setCornerRadius(round);
				shape.setStroke(stroke, strokeColor);
				shape.setColor(color);
				return shape; }
		}.getIns(20, 0, 0xFFFFFFFF, 0xFFFFAB00));
		button4.setBackground(new GradientDrawable(){
			public GradientDrawable getIns(int round, int stroke, int strokeColor, int color){
				GradientDrawable shape = new GradientDrawable();
				shape.setCornerRadius(round);
				shape.setStroke(stroke, strokeColor);
				shape.setColor(color);
				return shape; }
		}.getIns(20, 0, 0xFFFFFFFF, 0xFFFFAB00));
		button5.setBackground(new GradientDrawable(){
			public GradientDrawable getIns(int round, int stroke, int strokeColor, int color){
				GradientDrawable shape = new GradientDrawable();
				shape.setCornerRadius(round);
				shape.setStroke(stroke, strokeColor);
				shape.setColor(color);
				return shape; }
		}.getIns(20, 0, 0xFFFFFFFF, 0xFF000000));
	}
	
	
	public void _rename(final String _old, final String _new) {
		new File(_old).renameTo(new File(_new));
	}
	
	
	public void _create_folder(final String _path) {
		if (!FileUtil.isExistFile(_path)) {
			FileUtil.makeDir(_path);
		}
	}
	
	
	public void _uninstallApp(final String _packageName) {
		Intent intent = new Intent(StringFogImpl.decrypt(""));
		intent.setData(Uri.parse(StringFogImpl.decrypt("").concat(_packageName)));
		startActivity(intent);
	}
	
	
	public void _shadow() {
	}
	
	private Intent permissionIntent = new Intent();
	
	private DocumentFile dFile;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == FOLDER_ACCESS_REQUEST && resultCode == Activity.RESULT_OK) {
			if (data != null) {
				Uri mUri = data.getData();
				
				if (Uri.decode(mUri.toString()).endsWith(StringFogImpl.decrypt(""))) {
					SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
					askPermission(mUri.toString());
				}else{
					int takeFlags = permissionIntent.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
					getContentResolver().takePersistableUriPermission(mUri, takeFlags);
				}
			}
		}
		if (requestCode == ALL_FILES_ACCESS_REQUEST) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				Environment.isExternalStorageManager();
			}
		}
	}
	
	
	public void _SaveApkFromPackageName(final String _app_package, final String _path) {
		new _BackgroundTaskClass(getCurrentContext(GuestyActivity.this)) {
			private boolean saved = false;
			
			@Override
			public void doInBackground() {
				Looper.prepare();
				int mBuffer = 1024;
				// Source  directory of Application 
				try { 
				PackageManager pack = getCurrentContext(GuestyActivity.this).getPackageManager(); 
				    ApplicationInfo mInfo = pack.getApplicationInfo(_app_package, 0); 
				    try (InputStream mInputStream = new FileInputStream(mInfo.publicSourceDir); OutputStream mOutputStream = new FileOutputStream(_path)) { 
				    byte[] mData = new byte[mBuffer]; 
				    int mLength; 
				    while ((mLength = mInputStream.read(mData)) > 0) { 
				       mOutputStream.write(mData, 0, mLength);
				} 
				mOutputStream.flush(); 
				    } 
				saved = true; 
				} catch (Exception e) { 
				showMessage(e.getMessage()); 
				} 
			}
			
			@Override
			public void onPostExecute() {
				if (saved) {
					SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt("").concat(_path));
					_timer.schedule(renameTask, 0);
				}
				else {
					progressDialog.dismiss();
				}
			}
		}.execute();
	}
	
	
	public Context getCurrentContext(Context context) {
		return (context);
	}
	
	
	public Context getCurrentContext(Fragment fragment) {
		return (fragment.getActivity());
	}
	
	
	public Context getCurrentContext(DialogFragment fragment) {
		return (fragment.getActivity());
	}
	
	
	public void RequestPermission_Dialog() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			try {
				
				Intent intent = new Intent(StringFogImpl.decrypt(""));
				intent.addCategory(StringFogImpl.decrypt(""));
				
				intent.setData(Uri.parse(String.format(StringFogImpl.decrypt(""), getApplicationContext().getPackageName())));
				startActivityForResult(intent, ALL_FILES_ACCESS_REQUEST);
			}
			catch (Exception e) {
				
				Intent intent = new Intent();
				
				intent.setAction(StringFogImpl.decrypt(""));
				startActivityForResult(intent, ALL_FILES_ACCESS_REQUEST);
			}
		}
		else {
			ActivityCompat.requestPermissions(GuestyActivity.this, new String[]{StringFogImpl.decrypt(""), StringFogImpl.decrypt("")}, REQUEST_CODE);
		}
	}
 
	public boolean permission() {
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    		
			return (Environment.isExternalStorageManager());
		}
    	else {
    		
    		int readExternalStoragePermission = ContextCompat.checkSelfPermission(getApplicationContext(), StringFogImpl.decrypt(""));
    		int writeExternalStoragePermission = ContextCompat.checkSelfPermission(getApplicationContext(), StringFogImpl.decrypt(""));
			
			return ((readExternalStoragePermission == PackageManager.PERMISSION_GRANTED) && (writeExternalStoragePermission == PackageManager.PERMISSION_GRANTED));
    	}
    }
	
	static final int ALL_FILES_ACCESS_REQUEST = 2000;
	static final int REQUEST_CODE = 333;
	private static final int FOLDER_ACCESS_REQUEST = 43;
	
	public void askPermission(final String _path) {
		permissionIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		permissionIntent.setAction(StringFogImpl.decrypt(""));
		permissionIntent.putExtra(StringFogImpl.decrypt(""), Uri.parse(_path));
		startActivityForResult(permissionIntent, FOLDER_ACCESS_REQUEST);
	}
	
	
	public boolean checkPermission(final String _path) {
		Uri mUri = Uri.parse(_path);
		dFile = DocumentFile.fromTreeUri(getApplicationContext(), mUri);
		if (dFile.canRead() && dFile.canWrite()) {
			return true;
		}else{
			return false;
		}
	}
	private String uriFor1 = "";
	
	private String uriFor2 = "";
	
	
	public String pathToRealUri(final String _path) {
		uriFor1 = StringFogImpl.decrypt("");
		String path = _path;
		if (path.endsWith(StringFogImpl.decrypt(""))) {
			path = path.substring( 0, path.length() - 1 );
		}
		if (path.contains(StringFogImpl.decrypt(""))) {
			path = path.replace(StringFogImpl.decrypt(""), "");
			path = path.replace(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
			uriFor2 = path;
			if (uriFor2.substring(uriFor2.length() - 1, uriFor2.length()).equals(StringFogImpl.decrypt(""))) {
				uriFor2 = uriFor2.substring( 0, uriFor2.length() - 1 );
			}
			
		}else if (path.contains(StringFogImpl.decrypt("")) && path.contains(StringFogImpl.decrypt(""))) {
			path = path.replace(StringFogImpl.decrypt(""), "");
			path = path.replace(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
			uriFor2 = path;
			if (uriFor2.substring(uriFor2.length() - 1, uriFor2.length()).equals(StringFogImpl.decrypt(""))) {
				uriFor2 = uriFor2.substring( 0, uriFor2.length() - 1 );
			}
			
		}
		uriFor1 = uriFor1.concat(uriFor2);
		return uriFor1;
	}
	
	
	public String pathToUri(final String _path) {
		uriFor1 = StringFogImpl.decrypt("");
		String path = _path;
		if (path.endsWith(StringFogImpl.decrypt(""))) {
			path = path.substring( 0, path.length() - 1 );
		}
		if (path.contains(StringFogImpl.decrypt(""))) {
			path = path.replace(StringFogImpl.decrypt(""), "");
			path = path.replace(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
			uriFor2 = path;
			if (uriFor2.substring(uriFor2.length() - 1, uriFor2.length()).equals(StringFogImpl.decrypt(""))) {
				uriFor2 = uriFor2.substring( 0, uriFor2.length() - 1 );
			}
			
		}else if (path.contains(StringFogImpl.decrypt("")) && path.contains(StringFogImpl.decrypt(""))) {
			path = path.replace(StringFogImpl.decrypt(""), "");
			path = path.replace(StringFogImpl.decrypt(""), StringFogImpl.decrypt(""));
			uriFor2 = path;
			if (uriFor2.substring(uriFor2.length() - 1, uriFor2.length()).equals(StringFogImpl.decrypt(""))) {
				uriFor2 = uriFor2.substring( 0, uriFor2.length() - 1 );
			}
			
		}
		uriFor1 = uriFor1.concat(uriFor2);
		return uriFor1;
	}
	
	private boolean copyAsset(final String _file_name, Uri uri) {
		boolean copied = false;
		try {
					
			ContentResolver cr = getApplicationContext().getContentResolver();
			try (InputStream input = getApplicationContext().getAssets().open(_file_name); OutputStream out = cr.openOutputStream(uri)) {
				byte[] buffer = new byte[1024];
				int read;
				while((read = input.read(buffer)) > 0) {
					out.write(buffer, 0, read);
				}
				out.flush();
			}
			copied = true;
			SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
		}catch(Exception e) {
			FileUtil.writeFile(StringFogImpl.decrypt(""), StringFogImpl.decrypt("").concat(e.toString()));
			SketchwareUtil.showMessage(getApplicationContext(), e.toString());
		}
		return copied;
	}
	
	private void copyAssetFolder(final String _folder, final String _path) {
		AssetManager assetManager = getAssets();
		String[] assetArray = null;
		try {
			assetArray = assetManager.list(_folder);
		} catch (IOException e) {
		}
		ArrayList<String> assetList = new ArrayList<>(Arrays.asList(assetArray));
		for (int i = 0; i < assetList.size(); i++) {
			try {
				Uri uri = Uri.parse(pathToRealUri(_path));
				String asset = assetList.get(i);
				DocumentFile df = DocumentFile.fromTreeUri(getApplicationContext(), uri);
				
				Uri originUri = Uri.parse(uri.toString().concat(StringFogImpl.decrypt("")).concat(asset));
				DocumentFile.fromTreeUri(getApplicationContext(), originUri);
				
				try {
					DocumentFile doc = df.findFile(asset);
					DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(), doc.getUri());
					DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(), originUri);
				}catch(java.io.FileNotFoundException e) {
					
				}catch(java.lang.Exception e) {
					
				}
				Uri toFile = df.createFile(StringFogImpl.decrypt(""), asset).getUri();
				if (!copyAsset(_folder + StringFogImpl.decrypt("") + asset, toFile)) {
					SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
					break;
				}else{
					if (i >= (assetList.size() - 1)) {
						SketchwareUtil.showMessage(getApplicationContext(), StringFogImpl.decrypt(""));
					}
				}
			}catch(Exception e) {
				SketchwareUtil.showMessage(getApplicationContext(), e.toString());
				break;
			}
		}
	}
	
	
	public boolean copy(final File _file, final String _folder_path, final Context _c) {
		DocumentFile df = DocumentFile.fromTreeUri(getApplicationContext(), Uri.parse(pathToRealUri(_folder_path)));
		try {
			DocumentFile doc = df.findFile(Uri.parse(_file.getPath()).getLastPathSegment());
			DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(), doc.getUri());
		}catch(Exception e) {
			e.printStackTrace();
		}
		DocumentFile toFile = df.createFile(mime(_file.toURI().toString()), _file.getName());
		FileInputStream fis = null;
		OutputStream fout = null;
		boolean copied = false;
		try {
			fis = new FileInputStream(_file);
			fout = _c.getContentResolver().openOutputStream(toFile.getUri());
			byte[] buffer = new byte[32 * 512];
			int len;
			while((len = fis.read(buffer)) != -1) {
				fout.write(buffer, 0, len);
			}
			copied = true;
		}catch(FileNotFoundException fnf) {
			fnf.printStackTrace();
		}catch(IOException e) {
			e.printStackTrace();
		}finally {
			try {
				if (fis != null) fis.close();
				if (fout != null) fout.close();
				return copied;
			}catch(IOException e) {
				e.printStackTrace();
			}
		}
		return false;
	}
	
	
	public String mime(final String _url) {
		String extension = MimeTypeMap.getFileExtensionFromUrl(_url);
		return (extension != null) ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : "";
	}
	
	
	public void _openapp(final String _packageName) {
		Intent launchIntent = getPackageManager().getLaunchIntentForPackage(_packageName);
		if (launchIntent != null) startActivity(launchIntent);
	}
	
	
	public abstract static class _BackgroundTaskClass {
	        private Activity activity;
	    	public _BackgroundTaskClass(Context context) {
	        	activity =  (Activity) context;
	        }
	        /**
	        * do in background
	        * 	execute in background without freezing ui
		*/
		public abstract void doInBackground();
	        /**
	        * on post execute
	        * 	execute on the ui thread after doInBackground done
		*/
		public abstract void onPostExecute();
		private void startBackground() {
			(new Thread(new Runnable() {
                @Override
                public void run() {
    	                doInBackground();
        	        activity.runOnUiThread(new Runnable() {
            	            @Override
                	    public void run() {
	                        onPostExecute();
        	            }
	                });
        	        }
    		})).start();
		}
	    	/**
	        * execute
	        * 	start background
		*/
		public void execute() {
			startBackground();
		}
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
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}

}
