/*
 * Runs a study session over one book unit. onCreate loads the unit's words from BookItemStore,
 * loadSession moves a random batch of sessionSize words out of loadedWords into sessionWords, and
 * showCurrentWord quizzes on sessionWords[index] with four options. The static helpers, called
 * with the activity, record answers into progressMap keyed by word id, advance index and swap to
 * the explanation layout. After the last word they show a progress dialog, set finishing and start
 * a StartLearnLoadRunnable thread. When a later activity returns RESULT_OK, the next batch is
 * drawn from the words still in loadedWords.
 */
package com.selvizo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvizo.database.BookItemStore;
import com.selvizo.controls.WordExplain;
import com.selvizo.controls.WordsOptions;
import com.selvizo.model.Settings;
import com.selvizo.model.BookInfo;
import com.selvizo.model.DailyStats;
import com.selvizo.common.SoundPlayer;
import com.selvizo.common.SpeechPlayer;
import com.selvizo.common.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class StartLearnActivity extends BaseActivity{
	ProgressDialog progressDialog ;
	private BookItemStore wordLoader;
	/**
	 * Answer statistics for the current session, keyed by word id.
	 */
	HashMap<Integer, DailyStats> progressMap;
	static String TAG="StartLearnActivity";
	Handler updateHandler = new StartLearnHandler(this);
	List<WordsOptions> optionViews =new ArrayList<WordsOptions>();
	/**
	 * 从选择单元的界面传过来的数据信息
	 */
	Settings selectedUnit;
	
	private TextView promptText;
	private ImageView soundIcon;
	/**
	 * Unit words not yet used; loadSession removes each entry it puts into a session, so an entry
	 * is drawn into at most one session.
	 */
	List<BookInfo> loadedWords;
	List<BookInfo> sessionWords;
	WordExplain explainView;
	LinearLayout questionLayout;
	LinearLayout resultLayout;
	/**
	 * 自动发音
	 */
	private boolean autoPlaySound;
	private AudioManager audioManager;
	boolean paused;
	/**
	 * 正在进行到第几个单词
	 */
	int index = 0;
	/**
	 * 默认显示的单词记忆量
	 */
	private int sessionSize=0 ;
	
	/**
	 * Position 0 to 3 in optionViews holding the current word, set by showCurrentWord.
	 */
	int correctIndex= -1;
	/**
	 * 播放声音的对象
	 */
	SoundPlayer soundPlayer = null;
	private Random random = null;
	/**
	 * Set while the end-of-session save runs; clearFinishing resets it.
	 */
	boolean finishing = false;
	Handler handler=new Handler(new StartLearnMessageCallback(this));
	private View.OnClickListener optionClickListener = new StartLearnOptionClickListener(this);
	private View.OnClickListener soundClickListener = new StartLearnPronounceClickListener(StartLearnActivity.this);
	private View.OnClickListener familiarClickListener = new StartLearnClickListener(this);
	private View.OnClickListener vagueClickListener = new StartLearnNextClickListener(this);
	private View.OnClickListener nextClickListener = new StartLearnFailClickListener(this);
	private View.OnClickListener backClickListener = new StartLearnSuccessClickListener(this);
	
	/**
	 * 记录当前单词的答题结果
	 */
	static void recordAnswer(StartLearnActivity activity, Boolean right)
	{
		// Progress is keyed by word id, so repeated answers add to the same DailyStats, which
		// increments its right or wrong count.
		if (activity.sessionWords.size() != 0)
		{
			// The word answered is the one at index, the same record showCurrentWord displayed;
			// right is unboxed, so it must not be null.
			BookInfo record = (BookInfo) activity.sessionWords.get(activity.index);
			DailyStats progress;
			if (activity.progressMap.containsKey(record.getId()))
				progress = (DailyStats) activity.progressMap.get(record.getId());
			else
			{
				progress = new DailyStats();
				activity.progressMap.put(record.getId(), progress);
			}
			// Book, unit and word ids are written on every answer, so a newly created entry is
			// complete.
			progress.setBookId(activity.selectedUnit.getBookId());
			progress.setUnitId(activity.selectedUnit.getUnitId());
			progress.setWordId(record.getId());
			if (right)
				progress.setCorrectCount(progress.getCorrectCount() + 1);
			else
				progress.setWrongCount(progress.getWrongCount() + 1);
			progress.setLastLearnTime(DateUtil.getCurrentTime());
		}
	}
	/**
	 * 显示下一个单词，本组学完后在后台保存进度
	 */
	static void showNextWord(StartLearnActivity activity)
	{
		// More words remain while index is below size-1: with 10 words, index 8 advances to 9, but
		// at index 9 the session ends and saving starts.
		if (activity.sessionWords.size() - 1 > activity.index)
		{
			activity.index++;
			activity.showCurrentWord();
		}
		else
		{
			// A dialog already on screen is reused; otherwise a new one is created.
			if (activity.progressDialog == null || !activity.progressDialog.isShowing())
				activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog.setMessage(activity.getString(R.string.word_study_saving_progress));
			activity.progressDialog.show();
			activity.progressDialog.setOnKeyListener(new StartLearnKeyListener(activity));
			// finishing is set before the thread starts, so it is already true while the runnable
			// runs.
			activity.finishing = true;
			new Thread(new StartLearnLoadRunnable(activity)).start();
		}
	}
	/**
	 * 显示当前单词的解释
	 */
	static void showExplanation(StartLearnActivity activity)
	{
		activity.questionLayout.setVisibility(View.GONE);
		activity.resultLayout.setVisibility(View.VISIBLE);
		if (activity.sessionWords.size() != 0)
		{
			BookInfo record = (BookInfo) activity.sessionWords.get(activity.index);
			activity.explainView.setWord(record);
		}
	}
	
	private void loadSession()
	{
		// Each call starts a fresh batch at index 0; with no words left the batch stays empty and
		// showCurrentWord shows no question.
		index = 0;
		sessionWords = new ArrayList<BookInfo>();
		if(loadedWords.size() == 0){
			return;
		}
		if(sessionSize==0)
			sessionSize = loadedWords.size();
		//读取的单词量超过单元中的单词数
		if(loadedWords.size()<sessionSize)
		{
			sessionSize = loadedWords.size();
		}
		int count = 0;
		// Example: 23 loaded words and sessionSize 10 give sessions of 10, 10, then 3, leaving
		// loadedWords empty. The loop tests count with !=, so the cap above must come first.
		do{
			int maxRand = loadedWords.size();
			// Rounding Math.random()*(maxRand-1) gives 0 to maxRand-1, always a valid index into
			// the shrinking list.
			int rand = (int)Math.round(Math.random()*(maxRand-1));
			sessionWords.add(loadedWords.get(rand));
			loadedWords.remove(rand);
			count++;
		}
		while(count!=sessionSize);
	}
	/**
	 * 显示当前单词
	 */
	final void showCurrentWord()
	{
		questionLayout.setVisibility(View.VISIBLE);
		resultLayout.setVisibility(View.GONE);
		// The layouts are switched before the empty check, so an empty session still shows the
		// question layout.
		if (sessionWords.size() == 0) {
			return;
		}
		int randomType  = 0;
		BookInfo record = (BookInfo) sessionWords.get(index);
		// 3 allows word, meaning or phonetic hints; a word without phonetic gets only word (0) or
		// meaning (1), with a placeholder stored in the record.
		int actualNum = 3;
		//无音标时视为短语
		if(record.getPhonetic()==null||record.getPhonetic().equals(""))
		{
			actualNum = 2;
			record.setPhonetic("短语");
		}
		
		randomType= random.nextInt(actualNum);
		//显示提示信息
		if (randomType == 0) {
			promptText.setText(record.getWord());
			soundIcon.setVisibility(View.VISIBLE);
		} else if (randomType == 1) {
			soundIcon.setVisibility(View.GONE);
			promptText.setText(record.getMeaning());
		} else if (randomType == 2) {
			promptText.setText("[" + record.getPhonetic() + "]");
			soundIcon.setVisibility(View.VISIBLE);
		}
		//还原所有选项
		for (WordsOptions optionView : (List<WordsOptions>) optionViews) {
			optionView.reset();
		}

		// 随机出选项
		correctIndex = random.nextInt(4);
		((WordsOptions) optionViews.get(correctIndex)).setOption(
				record.getWord(), record.getMeaning(), randomType);
		((WordsOptions) optionViews.get(correctIndex)).setStarred();
		// Distractors come only from the session itself, so a session of n words gives min(3, n-1)
		// of them. With n = 1 every draw equals index and the loop breaks at once with none,
		// hiding three options; with n = 2 one view is filled and two are hidden.
		List randomRest = new ArrayList();
		while (true) {

			int rand = (int) Math.round(Math.random()
					* (sessionWords.size() - 1));
			// contains on the boxed Integer list compares by value, so each session position is
			// chosen once.
			if (rand != index && !randomRest.contains(rand)) {
				randomRest.add(rand);
				if (randomRest.size() != 3 && randomRest.size() < (sessionWords
						.size() - 1))
					continue;
			} else if (sessionWords.size() > 1) {
				continue;
			}
			break;
		}

		int idx = 0;
		List<WordsOptions> optionViews = this.optionViews;
		// Non-starred views take distractors in order, and a view left without one is hidden.
		for (WordsOptions optionView : optionViews) {
			optionView.setVisibility(View.VISIBLE);
			if(!optionView.isStarred()){
				if (idx < randomRest.size()) {
					BookInfo myWord = (BookInfo) sessionWords.get((Integer) randomRest
							.get(idx));
					optionView.setOption(myWord.getWord(),
							myWord.getMeaning(), randomType);
				} else {
					optionView.setVisibility(View.GONE);
				}
				idx++;
			}	
		}
		//提示信息不是释义时自动读单词
		if(randomType !=1 && this.autoPlaySound==true)
		{
			SpeechPlayer instance = SpeechPlayer.getInstance();
			instance.speak(record.getWord(),record.getAudioUrl());
		}
	}
	static void clearFinishing(StartLearnActivity activity)
	{
		activity.finishing= false;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG,"requestCode="+requestCode+",resultCode="+resultCode);
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_OK starts the next batch from the remaining words; result code 2 closes this
		// activity.
		if (resultCode==RESULT_OK) 
		{
			loadSession();
			showCurrentWord();
			// Sleeps 100 ms at a time on the calling thread and returns only once progressMap has
			// been emptied.
			while(progressMap.size()>0)
			{
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
			}
			
		}
		else if(resultCode==2)
		{
			//直接关闭
			finish();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_learn_word);
		random = new Random();
		audioManager = (AudioManager)this.getSystemService(Context.AUDIO_SERVICE);
		SharedPreferences defaultSettings = this
				.getSharedPreferences("userSetting",
						Context.MODE_PRIVATE);
		
		//获取自动加载单词的发音设置,默认自动加载
		autoPlaySound = defaultSettings.getBoolean("learnautosound",true);
		//获取加载单词数量的设置
		int sessionTag = defaultSettings.getInt("selectWrodCount",1);
        // selectWrodCount 0 gives 5 words and 1, the default, gives 10; any other value leaves 0,
        // which loadSession treats as the whole unit.
        if(sessionTag ==0)
        	sessionSize=5;
		else if(sessionTag ==1)
			sessionSize=10;
		// With autosound off, soundPlayer stays null.
		boolean flag = defaultSettings.getBoolean("autosound", true);
		if(flag)
		{
			soundPlayer = SoundPlayer.getInstance(this);
			soundPlayer.load(R.raw.right, 1);
			soundPlayer.load(R.raw.wrong, 0);
		}
		else
			soundPlayer= null;
		
		questionLayout=(LinearLayout)findViewById(R.id.wordstudy_question_layout);
		resultLayout =(LinearLayout)findViewById(R.id.word_study_result_layout);
		promptText = (TextView) findViewById(R.id.wordstudy_hint_text);
		Typeface typeface = Typeface.createFromAsset(getAssets(), "font/segoeui.ttf");
		promptText.setTypeface(typeface);
		
		optionViews.add((WordsOptions)findViewById(R.id.wordstudy_option_one));
		optionViews.add((WordsOptions)findViewById(R.id.wordstudy_option_two));
		optionViews.add((WordsOptions)findViewById(R.id.wordstudy_option_three));
		optionViews.add((WordsOptions)findViewById(R.id.wordstudy_option_four));
		for (WordsOptions optionView : (List<WordsOptions>)optionViews) {
			optionView.setOnClickListener(optionClickListener);
		}
		explainView = (WordExplain)findViewById(R.id.word_study_word_explain_view);
		Button closeButton = (Button) findViewById(R.id.word_study_close_button);
		closeButton.setOnClickListener(new StartLearnCloseClickListener(this));
		TextView titleText = (TextView) findViewById(R.id.share_label);
		// The intent must carry a Settings under "SelectBookUnit"; the title joins the
		// selectedBook field's name with the unit name.
		selectedUnit = (Settings)this.getIntent().getSerializableExtra("SelectBookUnit");
		titleText.setText(selectedBook.getBookName() +"—"
				+ selectedUnit.getUnitName());
		
		// progressMap must exist before any answer is recorded.
		progressMap = new HashMap<Integer, DailyStats>();
		wordLoader = new BookItemStore(this);
		loadedWords = wordLoader.getUnitWords(selectedUnit.getBookId(), selectedUnit.getUnitId());
		// With an empty unit only a log line is written; the sound icon and the answer buttons get
		// no listeners and no session is loaded.
		if(loadedWords.size()<=0)
		{
			Log.d(TAG,"有问题！单元单词列表为空！");
		}
		else {
			soundIcon = (ImageView) findViewById(R.id.wordstudy_hint_button2);
			soundIcon.setOnClickListener(soundClickListener);
			// loadSession must run before showCurrentWord, which reads sessionWords[index].
			loadSession();
			showCurrentWord();
			TextView skipAsKnownButton = (TextView) findViewById(R.id.word_study_skip_button2);
			skipAsKnownButton.setOnClickListener(backClickListener);
			TextView skipButton = (TextView) findViewById(R.id.word_study_skip_button);
			skipButton.setOnClickListener(nextClickListener);

			TextView vagueButton = (TextView) findViewById(R.id.word_study_vague_button);
			vagueButton.setOnClickListener(vagueClickListener);

			TextView rightButton = (TextView) findViewById(R.id.word_study_right_button);
			rightButton.setOnClickListener(familiarClickListener);
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		boolean ret=true;
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_VOLUME_UP:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
			break;
			default:
				ret= super.onKeyDown(keyCode, event);
				break;
		}
		return ret;
	}
	
    @Override
    public void onResume(){
        // Settings are reread on every resume, so changes made in another screen apply when the
        // user returns. onResume also follows onCreate, so the cue sounds are loaded again then.
        super.onResume();
        SharedPreferences pref = this.getSharedPreferences("userSetting",
				Context.MODE_PRIVATE);
        //动态更改自动发音的设置
        this.autoPlaySound = pref.getBoolean("learnautosound",true);
        boolean flag = pref.getBoolean("autosound", true);
		if(flag)
		{
			soundPlayer = SoundPlayer.getInstance(this);
			soundPlayer.load(R.raw.right, 1);
			soundPlayer.load(R.raw.wrong, 0);
		}
		else{
			soundPlayer = null;
		}
    }
}
