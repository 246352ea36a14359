/*
 * New-words tab that lists the current user's saved words for one category, with counts shown
 * above the list. The selected category is held in reviewItem and starts at level -1. refreshList
 * rereads the counts and words from NewWordDao for that level on create and on every resume. A
 * category chosen in NewWordsTypeActivity comes back as a ReviewItem that replaces reviewItem, and
 * the next onResume redraws the list.
 */
package com.selvizo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.selvizo.adapter.WordListAdapter;
import com.selvizo.database.NewWordDao;
import com.selvizo.model.ReviewItem;
import com.selvizo.model.StudyRecord;

import java.util.ArrayList;

public class NewWordsActivity extends BaseActivity {
    private NewWordDao newWordDao;
    private ListView listView;
    private TextView typeButton;
    private TextView countView;
    private TextView emptyView;
    /**
     * Replaced on every refresh; a null or empty result shows the empty view instead of the list.
     */
    ArrayList<StudyRecord> newWords;
    private ReviewItem reviewItem;
    private static String TAG = "NewWordsActivity";
    
	final private void refreshList(){
		int level=reviewItem.getLevel();
		typeButton.setText(reviewItem.getWord());
		// The count stored on reviewItem is the second format argument and the not-needing-review
		// count is the first, so 3 and 10 give "3 of 10" style text, in that order.
		reviewItem.setCount(newWordDao.countNewWords(userId,level));
		int notReview=newWordDao.countNotNeedReview(userId,level);
		String reviewinfo=String.format(getResources().getString(R.string.n_words_undefined_grasped), notReview,reviewItem.getCount());
		countView.setText(reviewinfo);
		
		
		// The DAO result is cast to ArrayList, so it must return an ArrayList or null.
		newWords=(ArrayList<StudyRecord>) newWordDao.getNewWords(userId,level);
		if(newWords==null || newWords.size()==0){
			emptyView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}else{
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			listView.setAdapter(new WordListAdapter(this, newWords));
		}
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
    	setContentView(R.layout.newword);
    	
        newWordDao=new NewWordDao(this);
        reviewItem=new ReviewItem();
        // Level -1 with its label is the starting category; NewWordsTypeActivity never marks
        // levels 0 and -1 due, so it never deletes them.
        reviewItem.setLevel(-1);
        reviewItem.setWord("\u5168\u90e8\u5206\u7c7b");

        typeButton=(TextView)findViewById(R.id.session_list_button);
        countView=(TextView)findViewById(R.id.mywords_number);

        Button searchWordButton=(Button)findViewById(R.id.newword_search);
        searchWordButton.setOnClickListener(new NewWordsSearchClickListener(this));
        
        Button addButton=(Button)findViewById(R.id.newword_add);
        addButton.setOnClickListener(new NewWordsBatchClickListener(this));
        
        typeButton.setOnClickListener(new NewWordsTypeClickListener(this));
        Button reviewButton=(Button)findViewById(R.id.word_review_button);
        reviewButton.setOnClickListener(new NewWordsReviewClickListener(this));
        
        ((TextView)findViewById(R.id.field1)).setText(R.string.title_resource);
        ((TextView)findViewById(R.id.field2)).setText(R.string.title_star);
        ((TextView)findViewById(R.id.field3)).setText("");

    	
    	listView=(ListView)findViewById(R.id.listview);
    	emptyView=(TextView)findViewById(R.id.listview_empty);
    	
    	refreshList();
    }
    
    
    @Override
    protected void onResume() {
    	super.onResume();
    	refreshList();
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "requestCode="+requestCode+",resultCode="+resultCode);
		super.onActivityResult(requestCode, resultCode, data);
        // Request 0 with RESULT_OK carries the chosen ReviewItem under "wordtype"; onResume runs
        // after this method, so refreshList shows the new category without being called here.
        if (resultCode == RESULT_OK && requestCode == 0 && data.getExtras()!=null) {
        	ReviewItem type=(ReviewItem) data.getExtras().get("wordtype");
        	if(type!=null)
        		reviewItem=type;
        }
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
        Log.d(TAG, "onDestroy");
	}

	/**
	 * Back always switches the parent MainTabActivity to the learn-group tab instead of closing
	 * this activity.
	 */
	@Override
	public void onBackPressed() {
		((MainTabActivity)getParent()).selectLearnGroupTab();
	}
}
