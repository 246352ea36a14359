/*
 * Persists a finished learning batch and hands its results to the UI. When loadedWords is empty,
 * the unit is saved as finished and the next unit, if any and not yet recorded, is saved as
 * unfinished. Each session word with a progressMap entry then becomes a StudyRecord, progressMap
 * is written and cleared, the list goes out as message 0 on updateHandler, and clearFinishing is
 * called last.
 */
package com.selvizo;

import android.os.Message;
import android.util.Log;

import com.selvizo.database.BookUnitDao;
import com.selvizo.database.BookUnitStore;
import com.selvizo.model.BookInfo;
import com.selvizo.model.PlayState;
import com.selvizo.model.Settings;
import com.selvizo.model.StudyRecord;
import com.selvizo.model.DailyStats;

import java.util.ArrayList;

final class StartLearnLoadRunnable implements Runnable {

	final StartLearnActivity activity;

	StartLearnLoadRunnable(StartLearnActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {

		// Empty loadedWords means no words remain in the unit.
		if (this.activity.loadedWords.size() == 0) {
			// 达到本单元结束条件、内容数据的持久化
			// 1、保存当前单元的记录
			// 2、将下个单元的单元信息保存
			BookUnitDao bookUnitDao = new BookUnitDao(
					this.activity.getApplicationContext());
			PlayState playState = new PlayState();
			playState.setBookId(this.activity.selectedUnit.getBookId());
			playState.setUnitId(this.activity.selectedUnit.getUnitId());
			playState.setFinished(true);
			bookUnitDao.saveBookUnit(this.activity.userId, playState);

			// 获取下个单元
			BookUnitStore bookUnitStore = new BookUnitStore(
					this.activity.getApplicationContext());
			Settings nextUnit = bookUnitStore.getNextUnit(
					this.activity.selectedUnit.getBookId(),
					this.activity.selectedUnit.getUnitIndex());
			if (nextUnit != null) {
				// 下个单元没有记录时才保存
				if (bookUnitDao.getFinishedFlag(this.activity.userId, nextUnit.getBookId(),
						nextUnit.getUnitId()) < 0) {
					// Reached only when getFinishedFlag is negative, so an existing record for the
					// next unit, finished or not, is never overwritten.
					PlayState nextUnitState = new PlayState();
					nextUnitState.setBookId(nextUnit.getBookId());
					nextUnitState.setUnitId(nextUnit.getUnitId());
					nextUnitState.setFinished(false);
					bookUnitDao.saveBookUnit(this.activity.userId, nextUnitState);
				}
			}
			Log.d(StartLearnActivity.TAG," 整个单元学习完成,相关数据处理成功！");
		}

		// 将记录是生词的单词数据转换为生词列表数据库记录数据
		ArrayList<StudyRecord> wordList = new ArrayList<StudyRecord>();
		for (BookInfo word : this.activity.sessionWords) {

			// Words without a progressMap entry are skipped, so the list can be shorter than
			// sessionWords.
			DailyStats prog = this.activity.progressMap.get(word.getId());
			if (prog == null) {
				continue;
			}

			StudyRecord reviewRecord = new StudyRecord();

			reviewRecord.setLanguage(word.getLanguage());
			reviewRecord.setLastLearnTime(prog.getLastLearnTime());
			if(prog.getWrongCount()>0)
			{
			reviewRecord.setMastered(true);
			}
			reviewRecord.setSentenceIds(word.getSentenceIds());
			reviewRecord.setTypeId(0);
			reviewRecord.setMeaning(word.getMeaning());
			reviewRecord.setWordId(word.getId());
			reviewRecord.setWord(word.getWord());
			reviewRecord.setPhonetic(word.getPhonetic());

			wordList.add(reviewRecord);
		}

		// save to database
		BookUnitDao bookUnitDao = new BookUnitDao(this.activity.getApplicationContext());
		bookUnitDao.saveWordProgress(this.activity.userId, this.activity.progressMap);
		// Cleared only after saving so the next batch starts empty; clearing first would save
		// nothing.
		this.activity.progressMap.clear();
        Log.d(StartLearnActivity.TAG,"这一批学习完成了!数据保存完成！");
		// show LearnCompleteActivity
		Message msg = this.activity.updateHandler.obtainMessage(
				0, wordList);
		this.activity.updateHandler.sendMessage(msg);
		// StartLearnClickListener and StartLearnMessageCallback do nothing while finishing is
		// true; this call comes after all saving and after the message is queued.
		StartLearnActivity.clearFinishing(this.activity);
	}

}
