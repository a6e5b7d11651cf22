/*
 * Wraps a LiteOrm database of SearchHistoryBean rows, offering inserts, updates, a lookup by name,
 * the newest ten rows by descending id, and a way to wipe the table. Each helper obtains its
 * LiteOrm through newSingleInstance with the same database name, and closeDB releases it.
 */
package com.dalvilia.nianyi.ui.my.search;

import android.content.Context;
import android.text.TextUtils;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryDBHelper {

	private  final String DB_NAME = "SearchHistoryBean.db";

	/**
	 * Passed to setDebugged in the constructor, which turns on LiteOrm debug output.
	 */
	private  final boolean DEBUGGABLE = true;

	private LiteOrm liteOrm;

	public SearchHistoryDBHelper(Context context) {
		liteOrm = LiteOrm.newSingleInstance(context,DB_NAME);
		liteOrm.setDebugged( DEBUGGABLE);
	}

	public long save(List<SearchHistoryBean> conversationList) {
		return liteOrm.save(conversationList);
	}


	public long save(SearchHistoryBean conversation) {
		return liteOrm.insert(conversation);
	}

	public void update(SearchHistoryBean conversation) {
		liteOrm.update(conversation);
	}
	public void update(List<SearchHistoryBean> conversation) {
		liteOrm.update(conversation);
	}

	/**
	 * 查询最新10条数据
	 */
	public List<SearchHistoryBean> queryNew(){
		// Rows are sorted by id in descending order, then at most the first 10 are copied; with 10
		// or fewer rows, the query's own list is returned as it is.
		List<SearchHistoryBean>  conversationList = liteOrm.query(new QueryBuilder(SearchHistoryBean.class).appendOrderDescBy("id"));
		List<SearchHistoryBean> list;
		if (conversationList.size() > 10) {
			list = new ArrayList<>();
			for (int i = 0; i < 10; i++) {
				list.add(conversationList.get(i));
			}
		} else {
			list = conversationList;
		}

		return list;
	}

	/**
	 * 根据名称查询数据
	 */
	public SearchHistoryBean queryByName(String name){

		// A null or empty name returns null without a query; if several rows share the name, only
		// the first match is returned.
		if(!TextUtils.isEmpty(name)){
			List<SearchHistoryBean> searchHistoryBeans = liteOrm.query(new QueryBuilder(SearchHistoryBean.class).where("name = ?",name ));
			if(searchHistoryBeans.size()>0){
				return searchHistoryBeans.get(0);
			}else{
				return null;
			}
		}else{
			return null;
		}

	}
	public List<SearchHistoryBean> queryAll(){
		return liteOrm.query(SearchHistoryBean.class);
	}

	/**
	 * Deletes every history row and returns the count that LiteOrm reports.
	 */
	public int deleteTable() {
		return liteOrm.delete(SearchHistoryBean.class);
	}


	public void closeDB() {
		if (liteOrm != null) {
			liteOrm.close();
		}
	}


}
