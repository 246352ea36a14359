/*
 * Runs a multiple-choice review over the StudyRecord list passed in the launching intent under
 * "reviewlist". onCreate binds the views and listeners, then calls showNextWord. showNextWord
 * picks a random remaining word, puts it into one of four option views, fills the others with
 * distractors and loads the word's explanation. recordReview, called with the activity, saves each
 * outcome through NewWordDao and drops remembered words from wordList. The list therefore shrinks
 * until showNextWord finds it empty and finishes the activity. Volume keys are routed to the music
 * stream.
 */
package com.selvizo;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.selvizo.controls.WordExplain;
import com.selvizo.controls.WordsOptions;
import com.selvizo.model.BookInfo;
import com.selvizo.model.StudyRecord;
import com.selvizo.database.NewWordDao;
import com.selvizo.database.WordStore;
import com.selvizo.common.SoundPlayer;
import com.selvizo.common.DateUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ReviewActivity extends BaseActivity{
	/**
	 * 需要复习的单词表
	 */
	ArrayList wordList;
	//当前正显示的单词
	StudyRecord currentWord = null;
	boolean flagged ;
	private boolean enabled = true;
	
	/**
	 * Position 0 to 3 in optionViews of the option that carries the current word, set by
	 * showNextWord.
	 */
	int correctIndex = -1;
	/**
	 * Size of wordList at launch; the counter shows remaining over this, e.g. 7/10 after three
	 * words were remembered.
	 */
	private int totalCount = 0;
	private AudioManager audioManager;
	ViewFlipper flipper;
	private TextView counterText;
	private ImageView wordSoundIcon;
	private TextView wordText;
	private TextView phraseText;
	private Button rightButton;
	private Button wrongButton;
	private TextView hintText;
	private ImageView hintSoundIcon;
	private Button skipButton;
	private Button exitButton;
	private WordExplain explainView;
	/**
	 * Option views in layout order; showNextWord indexes them with correctIndex up to 3, so
	 * onCreate must add at least four.
	 */
	List<WordsOptions> optionViews = new ArrayList<WordsOptions>();
	SoundPlayer soundPlayer = null;
	private Random random = null;
	/**
	 * 复习单词的DAO
	 */
	NewWordDao reviewDao;
	private WordStore wordDao;
	/**
	 * 供随机出释义干扰项
	 */
	private String[] []wordPairs ={
			{"private","私人、私有"},
			{"content","内容、满足"},
			{"smoking","抽烟"},
			{"just","只是、刚刚"},
			{"blunt","爽快、直接"},
			{"message","信息、消息"}
	};
	
	/**
	 * 按钮点击事件处理
	 */
	private View.OnClickListener soundClickListener = new ReviewPronounceClickListener(ReviewActivity.this);
	private View.OnClickListener rightClickListener= new ReviewFlipClickListener(this);
	private View.OnClickListener wrongClickListener = new ReviewDelayClickListener(this);
	private View.OnClickListener nextClickListener = new ReviewNextClickListener(this);
	private View.OnClickListener backClickListener = new ReviewBackClickListener(this);
	boolean answered=false;
	Handler handler = new Handler(new ReviewMessageCallback(ReviewActivity.this));
	private View.OnClickListener optionClickListener = new ReviewOptionClickListener(this);

	/**
	 * 记录当前单词的复习结果，记住的单词从复习列表中移除
	 */
	static void recordReview(ReviewActivity activity, Boolean remembered)
	{
		// Every call counts one more review and stamps the time, whatever the result; remembered
		// is unboxed, so it must not be null.
		activity.currentWord.setReviewCount(activity.currentWord.getReviewCount() + 1);
		activity.currentWord.setLastLearnTime(DateUtil.getCurrentTime());
		if (remembered)
			activity.currentWord.setNoNeedReview(true);
		else
			activity.currentWord.setNoNeedReview(false);
		// Saved before the removal, so the record is stored with its updated counts even when it
		// leaves the list; the key is the activity's userId field.
		activity.reviewDao.saveNewWord(activity.userId, activity.currentWord);
		// Only remembered words leave wordList; forgotten ones stay and can be drawn again.
		if (remembered)
			activity.wordList.remove(activity.currentWord);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		boolean ret=true;
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_VOLUME_UP:
			// Volume keys change the music stream, showing the system volume UI with a feedback
			// sound, and are consumed by returning true; every other key gets the default
			// handling.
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
	/**
	 * 读取下一个单词
	 */
	final void showNextWord()
	{

		// An empty list means every word was remembered, so a completion message is shown and the
		// activity closes.
		if(wordList.size() == 0)
		{
			showToast(R.string.share_share_error_review_completed);
			finish();
			return;
		}
		// Rounding Math.random()*(size-1) yields an index from 0 to size-1; with one word left it
		// is always 0.
		int randomIndex = (int)Math.round(Math.random()*(wordList.size()-1));
		currentWord= (StudyRecord)wordList.get(randomIndex);
		
		flipper.setDisplayedChild(0);
		counterText.setText(wordList.size()+"/"+totalCount);
		wordText.setText(currentWord.getWord());
		phraseText.setText("["+currentWord.getPhonetic()+"]");
		
		// index bounds the hint type: 3 allows word, meaning or phonetic, while a word without
		// phonetic can only get word (0) or meaning (1). The placeholder is written into the
		// record itself, so a later save stores it and the phonetic hint becomes possible for this
		// word afterwards.
		int index =3;
		if(currentWord.getPhonetic() == null||currentWord.getPhonetic().equals(""))
		{
			index =2;
			//无音标时视为短语
			currentWord.setPhonetic("短语");
		}
			
		int randomType = Math.round(random.nextInt(index));
		if (randomType == 0) {
			hintText.setText(currentWord.getWord());
			hintSoundIcon.setVisibility(View.VISIBLE);
		} else if (randomType == 1) {
			hintSoundIcon.setVisibility(View.GONE);
			hintText.setText(currentWord.getMeaning());
		} else if (randomType == 2) {
			hintText.setText("[" + currentWord.getPhonetic() + "]");
			hintSoundIcon.setVisibility(View.VISIBLE);
		}
		for (WordsOptions optionView : (List<WordsOptions>) optionViews) {
			optionView.reset();
		}
		//设置正确答案索引号
		correctIndex = (int)Math.round(Math.random()*3);
		((WordsOptions)optionViews.get(correctIndex)).setOption(
				currentWord.getWord(),
				currentWord.getMeaning(), randomType);
		((WordsOptions)optionViews.get(correctIndex)).setStarred();
		List randomRest = new ArrayList();
		// Distractor pool: a copy of wordList without null entries, still containing currentWord.
		ArrayList myWords = new ArrayList();
		for (Iterator iterator = wordList.iterator(); iterator.hasNext();)
		{
			StudyRecord record = (StudyRecord) iterator.next();
			//过滤掉空记录
			if (null == record)
				continue;
			myWords.add(record);
		}
		//不足4个生词的情况
		while (myWords.size() < 4) {
			//将数组从后往前取
			int current =3 - myWords.size();
			// With n words in the pool, current is 3-n, so one word adds wordPairs[2], then [1],
			// then [0], bringing the pool to four entries.
			myWords.add(new StudyRecord(wordPairs[current][0],
					wordPairs[current][1]));
		}
		// Draws distinct pool indices whose record is not currentWord, by identity, until three
		// are collected or every other entry is used; a pool of at least four entries with one
		// current word always yields three.
		while (true) 
		{

			int rand = (int) Math.round(Math.random() * (myWords.size() - 1));
			if (myWords.get(rand) != currentWord && !randomRest.contains(rand)) 
			{
				randomRest.add(rand);
				if (randomRest.size() != 3 && randomRest.size() < (myWords.size() - 1))
					continue;
			} 
			else if (myWords.size() > 1)
			{
				// A repeated index or the current word is redrawn; only a one-entry pool falls
				// through to break with nothing chosen.
				continue;
			}
			break;
		}
		int idx = 0;
		List<WordsOptions> optionViews = this.optionViews;
		// Non-starred views take the chosen distractors in order, and a view left without one is
		// hidden.
		for (WordsOptions optionView : optionViews) 
		{
			optionView.setVisibility(View.VISIBLE);
			if(!optionView.isStarred())
			{
				if (idx < randomRest.size())
				{
					StudyRecord myWord = (StudyRecord) myWords.get((Integer)randomRest.get(idx));
					optionView.setOption(myWord.getWord(), myWord.getMeaning(), randomType);
				} 
				else 
				{
					optionView.setVisibility(View.GONE);
				}
				idx++;
			}
		}
		
		// A missing dictionary entry is replaced by an empty BookInfo, so the explanation view is
		// not handed null here.
		BookInfo word = wordDao.getWord(currentWord.getWordId());
		if (null == word)
			word= new BookInfo();
		explainView.setWord(word);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		random = new Random();
		audioManager = (AudioManager)this.getSystemService(Context.AUDIO_SERVICE);
		SharedPreferences defaultSettings = this.getSharedPreferences("userSetting",MODE_PRIVATE);
		boolean flag = defaultSettings.getBoolean("autosound", true);
		if(flag)
		{
			soundPlayer = SoundPlayer.getInstance(this);
			soundPlayer.load(R.raw.right, 1);
			soundPlayer.load(R.raw.wrong, 0);
		}
		else
			soundPlayer= null;
		
		// Loaded again only when the "autosound" setting is on; off leaves it null.
		if (flag) {
			soundPlayer = SoundPlayer.getInstance(this);
			soundPlayer.load(R.raw.right, 1);
			soundPlayer.load(R.raw.wrong, 0);
		}
		reviewDao = new NewWordDao(this);
		wordDao = new WordStore(this);
		setContentView(R.layout.activity_word_study);
		flipper = (ViewFlipper)findViewById(R.id.word_study_flipper);
		Button closeButton = (Button) findViewById(R.id.word_study_close_button);
		closeButton.setOnClickListener(new ReviewCloseClickListener(this));
		
		counterText = (TextView) findViewById(R.id.word_study_counter);
		
		wordSoundIcon = (ImageView) findViewById(R.id.word_study_play_word_btn);
		wordSoundIcon.setOnClickListener(soundClickListener);
		wordText = (TextView) findViewById(R.id.word_study_word);
		phraseText = (TextView) findViewById(R.id.word_study_phrase);
		// One asset font is shared by the phonetic line and the hint text.
		Typeface typeface = Typeface.createFromAsset(getAssets(), "font/segoeui.ttf");
		phraseText.setTypeface(typeface);
		
		rightButton = (Button) findViewById(R.id.review_right_btn);
		rightButton.setOnClickListener(rightClickListener);
		wrongButton = (Button) findViewById(R.id.review_wrong_btn);
		wrongButton.setOnClickListener(wrongClickListener);
		
		hintSoundIcon = (ImageView) findViewById(R.id.wordstudy_hint_button2);
		hintSoundIcon.setOnClickListener(soundClickListener);
		hintText = (TextView) findViewById(R.id.wordstudy_hint_text);
		hintText.setTypeface(typeface);
		
		optionViews.add((WordsOptions)findViewById(R.id.wordstudy_option_one));
		optionViews.add((WordsOptions)findViewById(R.id.wordstudy_option_two));
		optionViews.add((WordsOptions)findViewById(R.id.wordstudy_option_three));
		optionViews.add((WordsOptions)findViewById(R.id.wordstudy_option_four));
		for (WordsOptions optionView : (List<WordsOptions>)optionViews) {
			optionView.setOnClickListener(optionClickListener);
		}
		
		skipButton = (Button) findViewById(R.id.review_skip);
		skipButton.setOnClickListener(nextClickListener);
		exitButton = (Button) findViewById(R.id.word_study_back_button);
		exitButton.setOnClickListener(backClickListener);
		explainView = (WordExplain)findViewById(R.id.word_study_word_explain_view);
		// The intent must carry extras with an ArrayList under "reviewlist". totalCount is
		// captured before any word is removed, and showNextWord runs only after every view is
		// bound.
		Bundle bundle = this.getIntent().getExtras();
		wordList = (ArrayList)bundle.get("reviewlist");
		totalCount = wordList.size();
		showNextWord();
	}
}
