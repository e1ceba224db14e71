/*
 * Binds BaseResult to Certification, keeping that type argument reflectively readable.
 */
package com.aldenex.xiaoge.bean.api.result;

import com.jalnonix.tong.net.BaseResult;
import com.aldenex.xiaoge.bean.api.Certification;

public class CertificationResult extends BaseResult<Certification> {

}
