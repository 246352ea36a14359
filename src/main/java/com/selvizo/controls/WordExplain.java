/*
 * Builds a word card from the main_study_4 layout. setWord fills it from a BookInfo with the word,
 * the phonetic in brackets, the meaning, and the first example sentence with its translation. Two
 * package helpers handle clicks and read currentWord, context and wordRepository directly. The
 * speak listener plays the word. The add listener saves the word, then calls any listener set
 * through setOnAddedListener. Both helpers read currentWord, so setWord must run before either
 * button is pressed.
 */
package com.selvizo.controls;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvizo.R;
import com.selvizo.database.NewWordDao;
import com.selvizo.model.BookInfo;
import com.selvizo.model.WordEntry;

/**
 * Shows one BookInfo as a word card: its word, phonetic and meaning.
 */
public class WordExplain extends LinearLayout {
	
	private ImageView speakButton;
	private TextView wordView;
	private TextView phoneticView;
	private TextView meaningView;
	private ImageView collectIcon;
	private TextView exampleWordView;
	private TextView exampleTranslationView;
	private RelativeLayout exampleLayout;
	private Button addButton;
	/**
	 * Optional. It is set by setOnAddedListener and called by the add listener only after the
	 * save.
	 */
	OnClickListener externalAddListener = null;
	
	// 当前学习对象
	private WordEntry currentSentence;
	BookInfo currentWord;
	
	NewWordDao wordRepository;
	Context context;
	
	// speak接口
	private OnClickListener speakClickListener = 
			new WordExplainSpeakListener(this);	
	// add接口
	private OnClickListener addClickListener = 
			new WordExplainAddListener(this);

	public WordExplain(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.context = context;
		// view
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.main_study_4, this, true);
		
		// 初始化控件		
		wordRepository = new NewWordDao(context);
		// speak
		speakButton = (ImageView)findViewById(R.id.speakButton);
		speakButton.setOnClickListener(speakClickListener);		
		// word
		wordView = (TextView)findViewById(R.id.wordView);
		// phonetic
		phoneticView = (TextView)findViewById(R.id.phoneticView);
		// Only the phonetic view uses the font loaded from the assets folder at this path.
		phoneticView.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/segoeui.ttf"));
		// meaning
		meaningView = (TextView)findViewById(R.id.meaningView);		
		// collect icon
		collectIcon = (ImageView)findViewById(R.id.collectIcon);		
		// example word
		exampleWordView = (TextView)findViewById(R.id.exampleWordView);		
		// example mean
		exampleTranslationView = (TextView)findViewById(R.id.exampleTranslationView);
		
		// example layout
		exampleLayout = (RelativeLayout)findViewById(R.id.exampleLayout);
		
		// add button
		addButton = (Button)findViewById(R.id.cmdAdd);
		addButton.setOnClickListener(addClickListener);
	}

	/**
	 * Makes the example block visible. Nothing in this class hides it again, and setWord does not
	 * change its visibility.
	 */
	public final void showExampleLayout(){
		exampleLayout.setVisibility(View.VISIBLE);
	}
	
	public final void setOnAddedListener(OnClickListener listener){
		this.externalAddListener = listener;
	}
	
	// 设置由外部提供的当前学习对象
	public final void setWord(BookInfo word) {
		this.currentWord = word;
		// getSentences must not be null here.
		wordView.setText(word.getWord());
		// A phonetic of "ei" is shown as "[ei]".
		phoneticView.setText("[" + word.getPhonetic() + "]");
		meaningView.setText(word.getMeaning());
		
		// Only the first sentence is shown. When there are none, both example views are cleared so
		// the previous word's example does not remain.
		if(word.getSentences().size() > 0){
			// example set
			currentSentence = (WordEntry) word.getSentences().get(0);		
			exampleWordView.setText(currentSentence.getSentence());
			exampleTranslationView.setText(currentSentence.getTranslation());
		} else{
			// example set
			exampleWordView.setText("");
			exampleTranslationView.setText("");
		}		
	}
	
}
