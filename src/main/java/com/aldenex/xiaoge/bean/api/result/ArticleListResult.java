/*
 * Binds BaseListResult to Article, so Article stays recoverable by reflection.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseListResult;
import com.aldenex.xiaoge.bean.api.Article;

public class ArticleListResult extends BaseListResult<Article> {
}
