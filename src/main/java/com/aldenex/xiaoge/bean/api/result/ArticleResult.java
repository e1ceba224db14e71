/*
 * Binds BaseResult to Article, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.Article;

public class ArticleResult extends BaseResult<Article> {

}
