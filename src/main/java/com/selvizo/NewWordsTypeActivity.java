/*
 * Category picker for new words: it lists the user's word types from NewWordDao, lets a type be
 * added by name, and either deletes or returns a tapped type. A tapped type that is marked due is
 * deleted and the list is reloaded. Any other tapped type is sent back to the caller under the
 * "wordtype" extra with RESULT_OK, which NewWordsActivity reads. Opening and closing use slide
 * transitions set with overridePendingTransition.
 */
package com.selvizo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.selvizo.adapter.WordTypeAdapter;
import com.selvizo.controls.ExEditText;
import com.selvizo.database.NewWordDao;
import com.selvizo.model.ReviewItem;

import java.util.Iterator;
import java.util.List;

public class NewWordsTypeActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	private ListView listView;
	NewWordDao newWordDao;
	WordTypeAdapter adapter;
	ExEditText typeNameEdit;
	List<ReviewItem> types;
	
    @Override
	public boolean onTouchEvent(MotionEvent event) {
		return ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);                          
	}
	
	/**
	 * Counts each char once, plus once more when its value is 128 or above, so non-ASCII chars
	 * count double: "ab中" gives 1+1+2 = 4. Null gives 0.
	 */
	public static int getDisplayLength(String str)
	{
		if(str==null) return 0;
		   int length=0;
		   char[] array=str.toCharArray();
		   for(int i=0;i<array.length;i++)
		   {
		    length++;
		    if(array[i]/128!=0)
		     length++;
		   }
		   return length; 
	}
    
    /**
     * Reloads the types for userId and hands them to the adapter, which must already exist, so
     * this works only after onCreate.
     */
    final public void refreshTypes(){
    	types=newWordDao.getWordTypes(userId);
    	adapter.setData(types);
    }
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.past_out);		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newwords_type);
		overridePendingTransition(R.anim.future_in, R.anim.hold);	    	
		
    	newWordDao=new NewWordDao(this);
    	
		((Button)findViewById(R.id.back_button2)).setOnClickListener(new NewWordsTypeCancelListener(this));
        
		
		
		listView=(ListView) findViewById(R.id.typelistview);
		types=newWordDao.getWordTypes(userId);
        adapter=new WordTypeAdapter(this,types);
        
		listView.setAdapter(adapter);
		listView.setDividerHeight(0);
		listView.setOnItemClickListener(this);
		
		typeNameEdit=(ExEditText)findViewById(R.id.typename_edit);
		((Button)findViewById(R.id.typename_submit)).setOnClickListener(new NewWordsTypeAddClickListener(this));
		Button selectAllButton=(Button)findViewById(R.id.type_multiple_selectall);
		Button cancelAllButton=(Button)findViewById(R.id.type_multiple_cancelall);
		selectAllButton.setOnClickListener(new NewWordsSelectAllClickListener(this, selectAllButton, cancelAllButton));
		cancelAllButton.setOnClickListener(new NewWordsDeselectAllClickListener(this, selectAllButton, cancelAllButton));
	}


	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		ReviewItem type=(ReviewItem)view.getTag();
		if(type.isDue()){
			// Deletion is keyed by level, so a type is identified by its level within the user.
			newWordDao.deleteWordType(userId, type.getLevel());
        	types=newWordDao.getWordTypes(userId);
        	// After the deletion, every type except levels 0 and -1 is marked due, so a later tap
        	// on any of those deletes it too, while a tap on level 0 or -1 returns it.
        	for(Iterator i=types.iterator();i.hasNext();){
        		ReviewItem t=(ReviewItem)i.next();
    			t.setDue(t.getLevel()==0 || t.getLevel()==-1?false:true);
        	}
			adapter.setData(types);
		}
		else{
			Intent intent=new Intent();
            // "wordtype" is the key that NewWordsActivity.onActivityResult reads.
            intent.putExtra("wordtype", type);
            setResult(RESULT_OK,intent);
			finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.past_out);
		}
	}
}
