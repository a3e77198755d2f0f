/*
 * Runs a French pronunciation screen. The user picks a word from a raw word list, has the
 * TextToSpeech engine speak it in French, or says it into the platform speech recognizer and sees
 * whether it matched. onCreate loads the word list, starts the TTS data check, and wires every
 * button. The TTS engine itself is only created in onActivityResult, after the check passes. The
 * speak and recognize actions bump the speakCount and speechAttemptCount counters, and maybeShowAd
 * uses them to decide when to show a spinner and then an interstitial ad. Closing the ad, or
 * finding none loaded, resets those counters.
 */
package com.app.speakfrench;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;

public class SpeakFrenchActivity extends Activity implements TextToSpeech.OnInitListener {
	public static String TAG = "SpeakFrenchActivity";
	
	/**
	 * Built while the activity is constructed, so it binds to the main thread's Looper, and the
	 * delayed runnable in showAdAfterDelay runs on the UI thread where it can touch the dialog and
	 * the ad.
	 */
	private Handler handler=new Handler();
	
	private EditText inputText;
	private Button speakButton;
	private Button wordButton1;
	private Button wordButton2;
	private Button wordButton3;
	private Button wordButton4;
	private Button wordButton5;
	private Button wordButton6;
	private Button wordButton7;
	private Button wordButton8;
	private Button wordButton9;
	private Button wordButton10;
	private Button wordButton11;
	private Button wordButton12;
	private Button wordButton13;
	private Button wordButton14;
	private Button wordButton15;
	private Button wordButton16;
	private Button wordButton17;
	private Button wordButton18;
	private Button wordButton19;
	private Button wordButton20;
	private Button wordButton21;
	private Button wordButton22;
	private Button wordButton23;
	private Button wordButton24;
	private Button wordButton25;
	private Button wordButton26;
	
	private TextToSpeech textToSpeech;
	
	private Button speechButton;
	
	private FirebaseAnalytics analyticsInstance;
	
	private Button flagUkButton;
	private Button flagUsaButton;
	
	private Button marketButton;
	
	
	public Context appContext;
	
	public InterstitialAd interstitialAd;
	
	public String adAppId = "ca-app-pub-0000000000000000~0000000000";
	public String adUnitId = "ca-app-pub-0000000000000000/0000000000";
	
	private boolean adRequested = false;
	
	private String pendingText = "";
	
	private ArrayList<String> wordList;
	/**
	 * Index of the next wordList entry a letter button shows. 220 lies inside button 2's range
	 * [175, 255), so a first press of button 2 shows entry 220. A first press of any other button
	 * jumps to the start of that button's own range.
	 */
	private int wordIndex = 220;
	
	private int startOffset = 0;
	
	/**
	 * Request code for the TTS data check. onActivityResult tells this result apart from the
	 * speech recognizer, which uses 1001.
	 */
	private int ttsCheckRequestCode=0;
		
	//word list boundaries
		//175
		private int wordBoundary1 = 175;
	//255
		private int wordBoundary2 = 255;
	//489
		private int wordBoundary3 = 489;
	//617
		private int wordBoundary4 = 617;	
	//778
		private int wordBoundary5 = 778;
	//864
		private int wordBoundary6 = 864;
	//914
		private int wordBoundary7 = 914;	
	//952
		private int wordBoundary8 = 952;
	//1008
		private int wordBoundary9 = 1008;
	//1037
		private int wordBoundary10 = 1037;
	//1037
		private int wordBoundary11 = 1037;
	//1101
		private int wordBoundary12 = 1101;
	//1225
		private int wordBoundary13 = 1225;
	//1268
		private int wordBoundary14 = 1268;
	//1517
		private int wordBoundary15 = 1517;
	//1535
		private int wordBoundary16 = 1535;
	//1551
		private int wordBoundary17 = 1551;
	//1684
		private int wordBoundary18 = 1684;
	//1856
		private int wordBoundary19 = 1856;
	//1947
		private int wordBoundary20 = 1947;
	//1962
		private int wordBoundary21 = 1962;
	//2031
		private int wordBoundary22 = 2031;
	//2032
		private int wordBoundary23 = 2032;
	//2032
		private int wordBoundary24 = 2032;
	//2032
		private int wordBoundary25 = 2032;
	//2033
		private int wordBoundary26 = 2033;

	/**
	 * Used only inside onCreate to read the raw word list line by line, and closed once reading
	 * ends without an exception.
	 */
	private InputStream wordListStream;
	private BufferedReader wordListReader;


	
	private String voiceCountry = "GBR";
	
	public int sessionCountA = 0;
	public int sessionCountB = 0;
	
	/**
	 * nextPressCount counts letter-button presses. speechAttemptCount counts recognizer launches
	 * and speakCount counts Speak presses; only these last two feed maybeShowAd.
	 */
	private int nextPressCount;
	private int speechAttemptCount;
	private int speakCount;
	
	/**
	 * Replaced on every showAdAfterDelay call. dismissProgressAndReset dismisses whichever dialog
	 * was created last.
	 */
	private ProgressDialog progressDialog;
	
	private boolean speechEnabled = true;
    private boolean adsEnabled = true;
    
    String currentWord = "";	
	/**
	 * Reused as the loop variable while reading the word list and set back to "" afterwards.
	 */
	String lineBuffer = "";

	/**
	 * Starts the ad flow when the combined count reaches 7, or either counter alone reaches 5. For
	 * example, 3 speaks plus 4 recognizer launches gives 7 and triggers it, and 5 recognizer
	 * launches with no speaks triggers it too. Letter buttons call this but change neither
	 * counter, so they only trigger it while the counts already meet a threshold.
	 */
	private void maybeShowAd()
	{
	    if(speechAttemptCount + speakCount >= 7)
	    {
	    	showAdAfterDelay();
	    }
	    else
	    {
		if(speechAttemptCount >= 5 )
		{
			showAdAfterDelay();
		}
		else
		{
			if(speakCount >= 5)
			{
				showAdAfterDelay();
			}
		}
	    }
	}
	
	
	private void showAdAfterDelay(){
	    
	    // Takes its context from wordButton22, so this may only run after onCreate has assigned
	    // that button.
	    progressDialog = new ProgressDialog(wordButton22.getContext(), R.style.AppCompatAlertDialogStyle);
	    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	    // The spinner cannot be dismissed by the user. It goes away only through
	    // dismissProgressAndReset, either at once when no ad is loaded or from onAdClosed.
	    progressDialog.setCancelable(false);
	    progressDialog.show();
	    
	    try {
	    	progressDialog.setMessage("Please Wait"); // Setting Message
	    } catch (Exception e) {
	    }
	    
	    // Waits 3000 ms with the spinner showing before checking whether the interstitial has
	    // loaded.
	    handler.postDelayed(new Runnable(){
	    
	        public void run(){
	            showAdOrReset();
	        }
	    }, 3000);
	    
	}
	
	

	void openMarketPage() {
		Uri uri=Uri.parse("market://details?id=" + getPackageName());
		Intent openMarketIntent = new Intent(Intent.ACTION_VIEW, uri);
		try{
			startActivity(openMarketIntent);
		}
		catch(ActivityNotFoundException e){
			Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
		}
		
	}
	
    public void showAdOrReset(){
    	
    	// When an ad is shown, the spinner and counters stay as they are until the AdListener's
    	// onAdClosed resets them. Otherwise they are reset straight away.
    	if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            dismissProgressAndReset();
        }
 
    }
    
    public void dismissProgressAndReset(){
         // Resets only the two ad counters, so counting toward the next threshold starts again
         // from zero, while nextPressCount keeps its value.
         progressDialog.dismiss();
         
         speakCount = 0;
         speechAttemptCount = 0;
    }
   

    
    public void loadAd(){
       // Requests a new ad only when none is loaded or in flight, so the calls from onCreate and
       // onAdClosed never overlap requests.
       if(!interstitialAd.isLoaded()  && !interstitialAd.isLoading())
       {
    	   AdRequest adRequest = new AdRequest.Builder()
           .build();
           
           interstitialAd.loadAd(adRequest);
       }
    }
 
    
    

	protected void onActivityResult(int reqCode, int resCode, Intent data) {
		// Result of the ACTION_CHECK_TTS_DATA intent started in onCreate.
		if (reqCode == ttsCheckRequestCode) {
			if (resCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
				// Until this line runs, textToSpeech is null. The speak listener and the lifecycle
				// methods catch the resulting NullPointerException.
				textToSpeech = new TextToSpeech(this, this);
			} else {
				Toast.makeText(this, "Missing Data: You Need To Install This Package." , Toast.LENGTH_LONG).show();
				Toast.makeText(this, "Missing Data: You Need To Install This Package." , Toast.LENGTH_LONG).show();
				Toast.makeText(this, "Install Package From Android Market. Thank You." , Toast.LENGTH_LONG).show();
				try {
					// Sends the user to the system flow that installs the missing voice data.
					Intent intent = new Intent();
					intent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
					startActivity(intent);
				}
				 catch (NullPointerException e) {
			            Log.e("TestActivity", "Error in activity", e);
			             Toast.makeText(this, "Intent Start 1: " + e.getMessage(), Toast.LENGTH_LONG).show();
			         } 
			         catch (ActivityNotFoundException e) {
			            Log.e("TestActivity", "Error in activity", e);
			             Toast.makeText(this, "Intent Start 2: " + e.getMessage(), Toast.LENGTH_LONG).show();
			         }

				
			}
		} else if (reqCode == 1001 && resCode == RESULT_OK) {
			// Reached only for a recognizer result returned with RESULT_OK. A cancelled
			// recognition skips the verdict and the ad check.
			ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			// toString on the list yields a bracketed, comma-separated string such as "[bonjour,
			// bon jour]", so every candidate phrase is searched at once.
			String compareData = results.toString();
			String compareString = inputText.getText().toString().trim();
			// A case-sensitive substring test: input "jour" matches "[bonjour]" at index 4. Empty
			// input matches at index 0, so it always counts as a success.
			int match = compareData.indexOf(compareString);
				if(match >= 0){
					Toast.makeText(this, "Wow fantastique!", Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(this, "No Encore.", Toast.LENGTH_LONG).show();	
				}
			// speechAttemptCount was already raised when the recognizer launched, so this only
			// checks the thresholds.
			maybeShowAd();
			
		    super.onActivityResult(reqCode, resCode, data);

		}
	}

	

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		appContext = this.getApplicationContext();

			QualityManager qualityManager = new QualityManager(this);
			qualityManager.start();
		

		
		 // Obtain the FirebaseAnalytics instance.
	    analyticsInstance = FirebaseAnalytics.getInstance(this);
	    // Subscribes this device to the Firebase Cloud Messaging topics "daily" and "days3" on
	    // every launch.
	    FirebaseMessaging.getInstance().subscribeToTopic("daily");
	    FirebaseMessaging.getInstance().subscribeToTopic("days3");
	    // Initialize the Interstitial Ad
	    interstitialAd = new InterstitialAd(this);
	    // Set the adUnitId
	   interstitialAd.setAdUnitId(adUnitId);
	   interstitialAd = new InterstitialAd(this);
	   interstitialAd.setAdUnitId(adUnitId);
	    // Set AdListener
	   interstitialAd.setAdListener(new AdListener() {
	        @Override
	        public void onAdClosed() {	
	            loadAd();
	            dismissProgressAndReset();
	        }
	    });
	    // Request ad
	    try {
	        // Starts loading early, so the ad can be ready by the time the counters first reach a
	        // threshold.
	        loadAd();
	    } catch (Exception e) {
	    }
		
		
		
		// Filled with one entry per line of the raw resource, in file order, and addressed only
		// through the wordBoundary ranges. If reading fails, the exception is swallowed and the
		// list keeps whatever lines were read, possibly none.
		wordList = new ArrayList<String>();
	       
	       try
	       {       
	         wordListStream = getResources().openRawResource(R.raw.english1000);

	         wordListReader =
	           new BufferedReader(new InputStreamReader(wordListStream));

	          
	          // Each readLine result, without its line terminator, becomes one list entry. The
	          // loop ends at end of stream, when readLine returns null.
	          while ((lineBuffer=wordListReader.readLine()) != null)
	          wordList.add(lineBuffer);
	       
	          // Skipped if a read throws, since both closes sit inside the same try.
	          wordListReader.close();
	          wordListStream.close();

	          lineBuffer = "";
	    	        
	       }
	       catch (Exception e) {}
	       
	       nextPressCount = 0;
  		speechAttemptCount = 0;
  		speakCount = 0;
		
		
			marketButton = (Button) findViewById(R.id.second);
	
		try {
			Intent intent = new Intent();
			intent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
			// The result comes back asynchronously through onActivityResult with
			// ttsCheckRequestCode, after onCreate has finished wiring the buttons.
			startActivityForResult(intent, ttsCheckRequestCode);
		} catch (NullPointerException e) {
			Log.e("TestActivity", "Error in activity", e);
			 Toast.makeText(this, "Intent Start 1: " + e.getMessage(), Toast.LENGTH_LONG).show();
		} 
		 catch (ActivityNotFoundException e) {
			Log.e("TestActivity", "Error in activity", e);
			 Toast.makeText(this, "Intent Start 2: " + e.getMessage(), Toast.LENGTH_LONG).show();
		}
		
		marketButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				openMarketPage();
			}
		});
	
	inputText = (EditText) findViewById(R.id.input_text);
	
	// Tapping the field clears it, so the user can type a fresh word instead of editing the one a
	// letter button placed there.
	inputText.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
		inputText.setText("");
		}
	});
	     
		speakButton = (Button) findViewById(R.id.speak_button);
	
	speakButton.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			try {
				String text = inputText.getText().toString();
				text = text.trim();
				// The message is shown for empty or whitespace-only input. That input is still
				// counted in speakCount and passed to maybeShowAd below.
				if (text.equals("")) {
					Toast.makeText(SpeakFrenchActivity.this, "You Need To Enter Text."  , Toast.LENGTH_LONG).show();
				}
				
				if (text != null && text.length() > 0) {
					// The language is reset to France before every utterance. QUEUE_ADD appends to
					// whatever the engine is already saying instead of interrupting it.
					textToSpeech.setLanguage(Locale.FRANCE);
						textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null);
				
				} else {
					Toast.makeText(SpeakFrenchActivity.this, "You Need To Enter Text." , Toast.LENGTH_LONG).show();
				}
	
				// Counts every press that gets past the speak call, including empty input. A press
				// made before the engine exists throws at setLanguage and is not counted.
				speakCount++;
				
				maybeShowAd();
	
			} 
			catch (NullPointerException e) {
					Toast.makeText(SpeakFrenchActivity.this, "Start Button 1: " + e.getMessage(), Toast.LENGTH_LONG).show();
		
			 }
			catch (ActivityNotFoundException e) {
				Log.e("TestActivity", "Error in activity", e);
				Toast.makeText(SpeakFrenchActivity.this, "Please re-Start The program and download the extra Language Package.", Toast.LENGTH_LONG).show();
			}
		}
	});
	
	wordButton1 = (Button) findViewById(R.id.a);
	wordButton1.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
					
			// Button 1 wraps to index 0 once wordIndex reaches wordBoundary1. For example, from
			// the initial 220 it jumps to 0, and after entry 174 the next press shows entry 0
			// again.
			if(wordIndex >= wordBoundary1){
				wordIndex = 0;
			} 
						
					
			// Throws IndexOutOfBoundsException if the list holds fewer entries than the index, for
			// example when the raw resource could not be read.
			currentWord = wordList.get(wordIndex);
						
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
            maybeShowAd();
		
		}
	});

	wordButton2 = (Button) findViewById(R.id.b);
	wordButton2.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
		
			// Every later letter button uses this pattern. If wordIndex lies outside its own
			// range, it restarts at the range's lower bound, so switching letters starts the new
			// letter from its first word. For example, pressing button 2 at index 30 jumps to 175,
			// and pressing it at 254 shows 254, after which the next press wraps back to 175.
			if(wordIndex >= wordBoundary2 || wordIndex < wordBoundary1){
				wordIndex = wordBoundary1;
			} 
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
	        maybeShowAd();
		}
	});
	
	wordButton3 = (Button) findViewById(R.id.c);
	wordButton3.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			
			
			if(wordIndex >= wordBoundary3 || wordIndex < wordBoundary2){
				wordIndex = wordBoundary2;
			}

			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
	        maybeShowAd();
			
		
		}
	});
	
	wordButton4 = (Button) findViewById(R.id.d);
	wordButton4.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			
			if(wordIndex >= wordBoundary4 || wordIndex < wordBoundary3){
				wordIndex = wordBoundary3;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
	        maybeShowAd();
				
		
		}
	});
	
	wordButton5 = (Button) findViewById(R.id.e);
	wordButton5.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			
			
			
			if(wordIndex >= wordBoundary5 || wordIndex < wordBoundary4){
				wordIndex = wordBoundary4;
			}

			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
            maybeShowAd();

		}
	});
	
	wordButton6 = (Button) findViewById(R.id.f);
	wordButton6.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			
			
			if(wordIndex >= wordBoundary6 || wordIndex < wordBoundary5){
				wordIndex = wordBoundary5;
			}

			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
	        maybeShowAd();
			
				
		}
	});
	
	wordButton7 = (Button) findViewById(R.id.g);
	wordButton7.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
		
			if(wordIndex >= wordBoundary7 || wordIndex < wordBoundary6){
				wordIndex = wordBoundary6;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
            maybeShowAd();
					
		}
	});
			
	wordButton8 = (Button) findViewById(R.id.h);
	wordButton8.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
		
			if(wordIndex >= wordBoundary8 || wordIndex < wordBoundary7){
				wordIndex = wordBoundary7;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
	        maybeShowAd();
	
		}
	});
			
	wordButton9 = (Button) findViewById(R.id.i);
	wordButton9.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			
			if(wordIndex >= wordBoundary9 || wordIndex < wordBoundary8){
				wordIndex = wordBoundary8;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
	        maybeShowAd();
			
		}
	});
	
	wordButton10 = (Button) findViewById(R.id.j);
	wordButton10.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
		
			if(wordIndex >= wordBoundary10 || wordIndex < wordBoundary9){
				wordIndex = wordBoundary9;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
            maybeShowAd();
			
		}
	});	
		

	wordButton11 = (Button) findViewById(R.id.k);
	wordButton11.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			
			// wordBoundary10 and wordBoundary11 are both 1037, so this test is always true and
			// every press shows entry 1037.
			if(wordIndex >= wordBoundary11 || wordIndex < wordBoundary10){
				wordIndex = wordBoundary10;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
	        maybeShowAd();
			
		}
	});
		
	
	wordButton12 = (Button) findViewById(R.id.l);
	wordButton12.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {

			if(wordIndex >= wordBoundary12 || wordIndex < wordBoundary11){
				wordIndex = wordBoundary11;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
            maybeShowAd();
			
		}
	});
		
	wordButton13 = (Button) findViewById(R.id.m);
	wordButton13.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			
			if(wordIndex >= wordBoundary13 || wordIndex < wordBoundary12){
				wordIndex = wordBoundary12;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
	        maybeShowAd();
			
		}
	});
		
	
	wordButton14 = (Button) findViewById(R.id.n);
	wordButton14.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
		
			if(wordIndex >= wordBoundary14 || wordIndex < wordBoundary13){
				wordIndex = wordBoundary13;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
            maybeShowAd();
			
		}
	});
		

	wordButton15 = (Button) findViewById(R.id.o);
	wordButton15.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			
			if(wordIndex >= wordBoundary15 || wordIndex < wordBoundary14){
				wordIndex = wordBoundary14;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
	        maybeShowAd();
			
		}
	});
		
	
	wordButton16 = (Button) findViewById(R.id.p);
	wordButton16.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			
			if(wordIndex >= wordBoundary16 || wordIndex < wordBoundary15){
				wordIndex = wordBoundary15;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
            maybeShowAd();
			
		}
	});
	
	wordButton17 = (Button) findViewById(R.id.q);
	wordButton17.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			
		
			if(wordIndex >= wordBoundary17 || wordIndex < wordBoundary16){
				wordIndex = wordBoundary16;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
	        maybeShowAd();
			
		}
	});
	

	wordButton18 = (Button) findViewById(R.id.r);
	wordButton18.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			
			if(wordIndex >= wordBoundary18 || wordIndex < wordBoundary17){
				wordIndex = wordBoundary17;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
	        maybeShowAd();
			
		}
	});
	
	wordButton19 = (Button) findViewById(R.id.s);
	wordButton19.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			
			if(wordIndex >= wordBoundary19 || wordIndex < wordBoundary18){
				wordIndex = wordBoundary18;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
            maybeShowAd();
			
		}
	});
	
	
	wordButton20 = (Button) findViewById(R.id.t);
	wordButton20.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {

			if(wordIndex >= wordBoundary20 || wordIndex < wordBoundary19){
				wordIndex = wordBoundary19;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
	        maybeShowAd();
			
		}
	});
	

	wordButton21 = (Button) findViewById(R.id.u);
	wordButton21.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			
			if(wordIndex >= wordBoundary21 || wordIndex < wordBoundary20){
				wordIndex = wordBoundary20;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
            maybeShowAd();
			
		}
	});
	

	wordButton22 = (Button) findViewById(R.id.v);
	wordButton22.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			
			if(wordIndex >= wordBoundary22 || wordIndex < wordBoundary21){
				wordIndex = wordBoundary21;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
	        maybeShowAd();
			
		}
	});
	
	

	wordButton23 = (Button) findViewById(R.id.w);
	wordButton23.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			
			// The range [2031, 2032) holds one entry, so each press shows entry 2031.
			if(wordIndex >= wordBoundary23 || wordIndex < wordBoundary22){
				wordIndex = wordBoundary22;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
            maybeShowAd();
			
		}
	});
		
	
	wordButton24 = (Button) findViewById(R.id.x);
	wordButton24.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			
			// wordBoundary23 and wordBoundary24 are both 2032, so every press resets to and shows
			// entry 2032.
			if(wordIndex >= wordBoundary24 || wordIndex < wordBoundary23){
				wordIndex = wordBoundary23;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
	        maybeShowAd();
			
		}
	});
			
	wordButton25 = (Button) findViewById(R.id.y);
	wordButton25.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
		
			// wordBoundary24 and wordBoundary25 are both 2032, so every press shows entry 2032.
			if(wordIndex >= wordBoundary25 || wordIndex < wordBoundary24){
				wordIndex = wordBoundary24;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
	        maybeShowAd();
		
		}
	});
		

	wordButton26 = (Button) findViewById(R.id.z);
	wordButton26.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {
			
			// The range [2032, 2033) holds one entry, so each press shows entry 2032.
			if(wordIndex >= wordBoundary26 || wordIndex < wordBoundary25){
				wordIndex = wordBoundary25;
			}
			
			currentWord = wordList.get(wordIndex);
			
            wordIndex++;
            
            inputText.setText(currentWord);
            
	        nextPressCount++;
            
	        maybeShowAd();
		
		}
	});

	
	speechButton = (Button) findViewById(R.id.trigger);
	speechButton.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {

			try {
				
				// The recognizer runs as a separate activity, and its phrases come back in
				// onActivityResult under request code 1001.
				Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
				
				intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
				// Asks the recognizer to listen for French, whatever the device language is.
				intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fr_FR");
						intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say: "
								+ inputText.getText().toString());

						startActivityForResult(intent, 1001);
						// Runs only when the launch did not throw, so a device with no recognizer,
						// which raises ActivityNotFoundException, never counts toward the ad
						// threshold.
						speechAttemptCount++;
						
			} catch (NullPointerException e) {
				Log.e("TestActivity", "Error in activity", e);
						Toast.makeText(SpeakFrenchActivity.this,
								"Start Button 1: " + e.getMessage(),
								Toast.LENGTH_LONG).show();

					} 
					catch (ActivityNotFoundException e) {
						Log.e("TestActivity", "Error in activity", e);
						Toast.makeText(SpeakFrenchActivity.this,
								"Please re-Start The program and download the extra Language Package.",
								Toast.LENGTH_LONG).show();

					}
		}
	});

	flagUkButton = (Button) findViewById(R.id.uk);
	flagUkButton.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {

			// Swaps only the Speak button's background and sets voiceCountry. The speak listener
			// still always calls setLanguage with Locale.FRANCE.
			speakButton.setBackgroundResource(R.drawable.listenuk);
					
			voiceCountry = "GBR";
			
		}
	});

	flagUsaButton = (Button) findViewById(R.id.usa);
	flagUsaButton.setOnClickListener(new OnClickListener() {
		public void onClick(View arg0) {

			speakButton.setBackgroundResource(R.drawable.listenusa);
					
			voiceCountry = "USA";

		}
	});

	}

	@Override
	protected void onDestroy() {
		try {
		// Releases the engine's resources. The catch covers the case where the TTS check never
		// passed and the engine was never created.
		textToSpeech.shutdown();
		} catch (NullPointerException e) {
			
		}
		super.onDestroy();
	}

	@Override
	public void onInit(int status) {
		// SUCCESS needs no action. ERROR and any other failure status each get their own toast.
		if (status != TextToSpeech.SUCCESS) {
			if (status == TextToSpeech.ERROR) {
				Toast.makeText(SpeakFrenchActivity.this, "Error occurred while initializing Text-To-Speech engine", Toast.LENGTH_LONG).show();
				}
				else {
					Toast.makeText(SpeakFrenchActivity.this, "Err an error me thinks", Toast.LENGTH_LONG).show();
						}
		}
	}

	@Override
	protected void onPause() {
		try {
		// Silences the current utterance and drops queued ones when the screen loses focus. A null
		// engine is tolerated as in onDestroy.
		textToSpeech.stop();
		} catch (NullPointerException e) {
			
		}
		super.onPause();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}


	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		try {
		// Stops speech again when the activity is no longer visible, in case anything was queued
		// after onPause.
		textToSpeech.stop();
		} catch (NullPointerException e) {
			
		}
		super.onStop();
	}
	
	


}
