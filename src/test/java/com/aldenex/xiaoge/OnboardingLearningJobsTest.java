/*
 * Robolectric tests that walk a worker's onboarding screens end to end and then read back from the
 * StubServer what each screen sent. Each test logs in one of two seeded mobiles through
 * AppRun.token, opens screens with click and next, and waits on loaded text with until. It then
 * queries the server with api to check the stored record, not only the toast. Each test starts its
 * own server in setUp. The taskCenter and myServiceInformation helpers open the shared entry
 * screens, and pickCropped and pick answer the image pickers by handing back a result intent.
 */
package com.aldenex.xiaoge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.xiaoge.activity.MainActivity;
import com.aldenex.xiaoge.activity.account.CertificationActivity;
import com.aldenex.xiaoge.activity.account.LearnArticleActivity;
import com.aldenex.xiaoge.activity.account.LearnTaskListActivity;
import com.aldenex.xiaoge.activity.account.LearnTypeActivity;
import com.aldenex.xiaoge.activity.account.ServiceInformationCenterActivity;
import com.aldenex.xiaoge.activity.account.ServiceInformationFillAreaActivity;
import com.aldenex.xiaoge.activity.account.ServiceInformationFillPromiseActivity;
import com.aldenex.xiaoge.activity.account.ServiceInformationPromiseExplainActivity;
import com.aldenex.xiaoge.activity.account.TaskCenterActivity;
import com.aldenex.xiaoge.activity.account.UploadHeadPortraitActivity;
import com.aldenex.xiaoge.activity.good.GoodDetailActivity;
import com.aldenex.xiaoge.activity.my.AddSkillSelectCategoryActivity;
import com.aldenex.xiaoge.activity.my.AddSkillUploadCertificateActivity;
import com.aldenex.xiaoge.activity.my.MyServiceInformationActivity;
import com.aldenex.xiaoge.activity.my.MySkillActivity;
import com.aldenex.xiaoge.activity.my.MySkillCertificateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.server.StubServer;

import static com.aldenex.xiaoge.AppRun.click;
import static com.aldenex.xiaoge.AppRun.api;
import static com.aldenex.xiaoge.AppRun.next;
import static com.aldenex.xiaoge.AppRun.restart;
import static com.aldenex.xiaoge.AppRun.row;
import static com.aldenex.xiaoge.AppRun.shown;
import static com.aldenex.xiaoge.AppRun.shownTexts;
import static com.aldenex.xiaoge.AppRun.tap;
import static com.aldenex.xiaoge.AppRun.text;
import static com.aldenex.xiaoge.AppRun.toast;
import static com.aldenex.xiaoge.AppRun.type;
import static com.aldenex.xiaoge.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Onboarding tasks, certification, avatar, learning, service information and skills (jobs 6-8, 39-41, 46-51).
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingLearningJobsTest {

    /**
     * Mobile whose account has every onboarding task finished: its task-centre rows all read the
     * finished statuses asserted in the first test.
     */
    private static final String DONE = "13800000001";
    /**
     * Mobile whose account has no onboarding task done, so Home shows the to-do card and its
     * writes can be checked from an empty state.
     */
    private static final String NEW = "13800000002";

    /**
     * Set in setUp for each test; api calls in the assertions read this server's stored data.
     */
    private StubServer server;

    /**
     * Starts the server before any screen is built, so the first requests a screen makes already
     * have somewhere to go.
     */
    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    /**
     * Runs AppRun.settle before stopping the server, so whatever settle waits for still has the
     * server up.
     */
    @After
    public void tearDown() {
        AppRun.settle();
        server.stop();
    }

    // ---- jobs ----

    /** Job 6: the to-do card of an unfinished worker, the five statuses, where each row leads; from My for a finished one. */
    @Test
    public void taskCenterFromHomeCardAndFromMy() throws Exception {
        // A NEW account has unfinished tasks, which is the only reason the to-do card becomes
        // visible here.
        MainActivity main = AppRun.main(AppRun.token(NEW));
        until("to-do card", () -> main.findViewById(R.id.card_to_finish).isShown());
        click(main, R.id.card_to_finish);
        TaskCenterActivity tasks = next(TaskCenterActivity.class);
        // The service-information status is treated as the last row to fill, so once it is
        // non-empty the other four rows are asserted without their own waits.
        until("statuses", () -> !text(tasks, R.id.tv_fill_in_service_information_status).isEmpty());
        assertEquals("未认证", text(tasks, R.id.tv_certification_status));
        assertEquals("未完成", text(tasks, R.id.tv_online_learning_status));
        assertEquals("未购买", text(tasks, R.id.tv_buy_big_gift_bags_status));
        assertEquals("未上传", text(tasks, R.id.tv_upload_the_avatar_status));
        assertEquals("未完善", text(tasks, R.id.tv_fill_in_service_information_status));
        // Each click is paired with assertStarted, which pops the next queued start; a click
        // without its check would leave an intent that the following check would read instead.
        click(tasks, R.id.layout_certification_status);
        assertStarted(CertificationActivity.class);
        click(tasks, R.id.layout_online_learning_status);
        assertStarted(LearnTaskListActivity.class);
        click(tasks, R.id.layout_buy_big_gift_bags_status);
        assertStarted(GoodDetailActivity.class);
        click(tasks, R.id.layout_upload_the_avatar_status);
        assertStarted(UploadHeadPortraitActivity.class);
        click(tasks, R.id.layout_fill_in_service_information_status);
        assertStarted(ServiceInformationCenterActivity.class);

        // A second main screen, for the finished account; its task centre is reached through My,
        // because the to-do card is only for unfinished workers.
        MainActivity done = AppRun.main(AppRun.token(DONE));
        click(done, R.id.layout_my);
        click(done, R.id.layout_my_task);
        TaskCenterActivity doneTasks = next(TaskCenterActivity.class);
        until("statuses", () -> !text(doneTasks, R.id.tv_fill_in_service_information_status).isEmpty());
        assertEquals("已认证", text(doneTasks, R.id.tv_certification_status));
        assertEquals("已完成", text(doneTasks, R.id.tv_online_learning_status));
        assertEquals("已购买", text(doneTasks, R.id.tv_buy_big_gift_bags_status));
        assertEquals("已上传", text(doneTasks, R.id.tv_upload_the_avatar_status));
        assertEquals("已完善", text(doneTasks, R.id.tv_fill_in_service_information_status));
        // a bought gift bag leaves its row inert
        click(doneTasks, R.id.layout_buy_big_gift_bags_status);
        // Null means the click on the bought row queued no activity start, since every earlier
        // start was already popped by assertStarted or next.
        assertNull(shadowOf((android.app.Application) AppRun.app()).getNextStartedActivity());
    }

    /** Job 7: both ID photos, name and number go for review; the task then reads "under review". */
    @Test
    public void certificationSubmittedForReview() throws Exception {
        // taskCenter returns the task centre with its statuses already loaded.
        TaskCenterActivity tasks = taskCenter(NEW);
        click(tasks, R.id.layout_certification_status);
        CertificationActivity cert = next(CertificationActivity.class);
        until("form", () -> cert.findViewById(R.id.btn_submit).isShown());
        // The file names passed here are searched for later in the stored certification record, so
        // they must stay distinct.
        pickCropped(cert, R.id.im_positive_identity, "front.png");
        pickCropped(cert, R.id.im_negative_identity, "back.png");
        type(cert, R.id.edit_identity_name, "李四");
        type(cert, R.id.edit_identity_num, "110101199001011234");
        click(cert, R.id.btn_submit);
        // Finishing is the screen's sign of a successful submit; a caught error leaves it open, as
        // the last test shows.
        until("submitted", cert::isFinishing);
        assertEquals("提交成功，请等待审核", toast());
        // Reads the stored record back; show_btn 0 marks it as submitted, while the last test
        // expects 1 when nothing was sent.
        String stored = api(AppRun.token(NEW), "index/authenTication", null).toString();
        assertTrue(stored, stored.contains("\"realname\":\"李四\"") && stored.contains("\"show_btn\":0")
                && stored.contains("front.png") && stored.contains("back.png"));
        // The status row is reloaded from the server, so it proves the stored state rather than a
        // local update.
        assertEquals("审核中", restartedTaskStatus(tasks, R.id.tv_certification_status));
    }

    /** Job 8: a cropped photo goes for review as the avatar. */
    @Test
    public void avatarUploadedForReview() throws Exception {
        // The task centre's avatar row is the entry point under test, not a direct start of the
        // upload screen.
        TaskCenterActivity tasks = taskCenter(NEW);
        click(tasks, R.id.layout_upload_the_avatar_status);
        UploadHeadPortraitActivity head = next(UploadHeadPortraitActivity.class);
        until("form", () -> head.findViewById(R.id.btn_submit).isShown());
        pickCropped(head, R.id.im_head_portrait, "head.png");
        click(head, R.id.btn_submit);
        until("uploaded", head::isFinishing);
        // The avatar record holds the picked file's name and show_btn 0 once it has been sent.
        String stored = api(AppRun.token(NEW), "index/headPic", null).toString();
        assertTrue(stored, stored.contains("head.png") && stored.contains("\"show_btn\":0"));
        assertEquals("审核中", restartedTaskStatus(tasks, R.id.tv_upload_the_avatar_status));
    }

    /** Job 39: a learning type from the Learn tab lists its own articles, each opening the article. */
    @Test
    public void learningTypeListsItsArticles() throws Exception {
        // The finished account is used because the Learn tab needs no onboarding state here.
        MainActivity main = AppRun.main(AppRun.token(DONE));
        click(main, R.id.layout_learn);
        until("types", () -> shown(main).contains("平台规则"));
        // The first type tile, expected to be the type whose title is checked next.
        click(main, R.id.layout_type_0);
        LearnTypeActivity learnType = next(LearnTypeActivity.class);
        assertEquals("平台规则", text(learnType, R.id.tv_title));
        until("articles", () -> shown(learnType).contains("平台服务规范"));
        List<String> shown = shown(learnType);
        // One article of this type is present and one that belongs to the online-learning task
        // list is absent, which shows the list is filtered by type.
        assertTrue(shown.toString(), shown.contains("上门服务礼仪") && !shown.contains("安全操作须知"));
        // row finds the laid-out row showing that text; tap clicks it as a user would.
        tap(row(learnType, "上门服务礼仪"));
        LearnArticleActivity article = next(LearnArticleActivity.class);
        until("article", () -> text(article, R.id.tv_title).equals("上门服务礼仪"));
    }

    /** Jobs 41 and 40: an online-learning task opens its article, learned only after the countdown. */
    @Test
    public void onlineLearningTaskMarkedLearnedAfterCountdown() throws Exception {
        // Reached from the task centre, so the list holds the online-learning tasks rather than a
        // learning type.
        TaskCenterActivity tasks = taskCenter(NEW);
        click(tasks, R.id.layout_online_learning_status);
        LearnTaskListActivity list = next(LearnTaskListActivity.class);
        until("tasks", () -> shown(list).contains("安全操作须知"));
        tap(row(list, "平台服务规范"));
        LearnArticleActivity article = next(LearnArticleActivity.class);
        until("article", () -> article.findViewById(R.id.btn_submit).isShown());
        assertEquals("平台服务规范", text(article, R.id.tv_title));
        // The submit button starts disabled and stays so until the countdown ends.
        assertFalse(article.findViewById(R.id.btn_submit).isEnabled());
        // Advancing the main looper runs the countdown's delayed ticks; after 5 s the label reads
        // 5 s and the button is still off.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(article.findViewById(R.id.btn_submit).isEnabled());
        assertEquals("5秒", text(article, R.id.tv_time));
        // A further 6 s, 11 s in all, is past the end of the countdown, leaving one spare second
        // for the last tick.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertTrue(article.findViewById(R.id.btn_submit).isEnabled());
        click(article, R.id.btn_submit);
        until("learned", article::isFinishing);
        assertEquals("已完成学习", toast());
        String studied = api(AppRun.token(NEW), "index/studyList", null).toString();
        // Status 1 on article 1 in the study list marks it learned for the NEW account.
        assertTrue(studied, studied.contains("\"article_id\":1,\"title\":\"平台服务规范\",\"status\":1"));
    }

    /** Jobs 46, 50, 51: the service-information centre of a new worker; areas and promise set from it. */
    @Test
    public void serviceAreasAndPromiseSetFromTheCentre() throws Exception {
        // A new worker's centre starts with skill and area unfilled, as asserted below.
        TaskCenterActivity tasks = taskCenter(NEW);
        click(tasks, R.id.layout_fill_in_service_information_status);
        ServiceInformationCenterActivity centre = next(ServiceInformationCenterActivity.class);
        // The promise row is waited on as the last value to load before the other two rows are
        // read.
        until("centre", () -> !text(centre, R.id.tv_service_information_promise).isEmpty());
        assertEquals("未填写", text(centre, R.id.tv_service_information_skill));
        assertEquals("未填写", text(centre, R.id.tv_service_information_area));

        click(centre, R.id.layout_service_information_area);
        ServiceInformationFillAreaActivity areas = next(ServiceInformationFillAreaActivity.class);
        until("areas", () -> shown(areas).contains("通州区"));
        // Two areas are picked; only Tongzhou's selection is checked, as id 6 with is_selected 1.
        tap(row(areas, "朝阳区"));
        tap(row(areas, "通州区"));
        click(areas, R.id.btn_submit);
        until("areas saved", areas::isFinishing);
        assertEquals("服务区域已保存", toast());
        assertTrue(api(AppRun.token(NEW), "index/serviceAreas", null).toString().contains("\"id\":6,\"name\":\"通州区\",\"is_selected\":1"));

        click(centre, R.id.layout_service_information_promise);
        ServiceInformationPromiseExplainActivity explain = next(ServiceInformationPromiseExplainActivity.class);
        // The explain screen's button both closes that screen and opens the promise form, checked
        // in that order.
        click(explain, R.id.btn_submit);
        assertTrue(explain.isFinishing());
        ServiceInformationFillPromiseActivity promise = next(ServiceInformationFillPromiseActivity.class);
        RecyclerView charges = promise.findViewById(R.id.recycler_advance_charge);
        RecyclerView warranties = promise.findViewById(R.id.recycler_warranty);
        // Three options in each list must be laid out before children can be clicked by index.
        until("options", () -> charges.getChildCount() == 3 && warranties.getChildCount() == 3);
        // The second advance-charge option and the third warranty option map to 100 and 30, which
        // the confirm dialog and the stored record both show.
        assertTrue(charges.getChildAt(1).performClick());
        assertTrue(warranties.getChildAt(2).performClick());
        click(promise, R.id.btn_submit);
        Dialog agree = ShadowDialog.getLatestDialog();
        // All shown texts of the dialog's window are joined so the two amounts can be found in any
        // of its views.
        String terms = String.join("", shownTexts(agree.getWindow().getDecorView()));
        assertTrue(terms, terms.contains("100") && terms.contains("30"));
        // Agreeing in the dialog is what sends the promise; without it the form stays open.
        assertTrue(agree.findViewById(R.id.btn_submit).performClick());
        until("promise saved", promise::isFinishing);
        assertEquals("服务承诺已保存", toast());
        String stored = api(AppRun.token(NEW), "index/servicePromise", null).toString();
        assertTrue(stored, stored.contains("\"pre_amount\":100") && stored.contains("\"warranty\":30"));

        // Restarting reloads the centre from the server, so the filled rows come from the saved
        // data.
        restart(centre);
        until("centre again", () -> text(centre, R.id.tv_service_information_promise).equals("已填写"));
        assertEquals("已填写", text(centre, R.id.tv_service_information_area));
        // the skill is still missing, so the task stays open
        assertEquals("未完善", restartedTaskStatus(tasks, R.id.tv_fill_in_service_information_status));
    }

    /** Jobs 46 and 47: My › service information; held, under-review and failed skills; one deleted after confirming. */
    @Test
    public void skillDeletedAfterConfirming() throws Exception {
        // myServiceInformation also checks the finished account's area and promise before
        // returning.
        MyServiceInformationActivity info = myServiceInformation();
        click(info, R.id.layout_skill);
        MySkillActivity skills = next(MySkillActivity.class);
        until("skills", () -> shown(skills).contains("家居安装-家具安装"));
        // The three lists hold held, under-review and failed skills; rowNames reads them in
        // on-screen order.
        assertEquals(List.of("家电维修-空调维修", "家电维修-洗衣机维修"), rowNames(skills, R.id.recycler_skills_already_possessed));
        assertEquals(List.of("管道疏通-下水道疏通"), rowNames(skills, R.id.recycler_skills_under_review));
        assertEquals(List.of("家居安装-家具安装"), rowNames(skills, R.id.recycler_audit_failure_skills));
        // Tapping a held skill reveals its delete button, checked next.
        tap(row(skills, "家电维修-洗衣机维修"));
        // The row is looked up again after the tap, and the delete button is read from that row.
        View row = row(skills, "家电维修-洗衣机维修");
        assertTrue(row.findViewById(R.id.tv_delete).isShown());
        assertTrue(row.findViewById(R.id.tv_delete).performClick());
        // Lets the click's posted work run so the confirm dialog exists before it is fetched.
        ShadowLooper.idleMainLooper();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shownTexts(confirm.getWindow().getDecorView()).contains("确定删除技能“家电维修-洗衣机维修”吗？"));
        // Only the positive button deletes; the list update and toast are awaited after it.
        assertTrue(confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick());
        until("deleted", () -> !shown(skills).contains("家电维修-洗衣机维修"));
        assertEquals("技能已删除", toast());
        // The server no longer lists the deleted skill for the finished account.
        assertFalse(api(AppRun.token(DONE), "index/mySkill", null).toString().contains("洗衣机维修"));
    }

    /** Job 48: a skill of a category with no certificate, then one whose category needs a certificate. */
    @Test
    public void skillsAddedWithAndWithoutCertificate() throws Exception {
        // Reached through the centre, so the same skill screen is used as when onboarding.
        TaskCenterActivity tasks = taskCenter(NEW);
        click(tasks, R.id.layout_fill_in_service_information_status);
        ServiceInformationCenterActivity centre = next(ServiceInformationCenterActivity.class);
        click(centre, R.id.layout_service_information_skill);
        MySkillActivity skills = next(MySkillActivity.class);

        click(skills, R.id.btn_add);
        AddSkillSelectCategoryActivity select = next(AddSkillSelectCategoryActivity.class);
        // Waits for a subcategory of the category shown first.
        until("subcategories", () -> shown(select).contains("冰箱维修"));
        // The button label tells which path submit takes: next leads to a certificate upload, done
        // submits directly.
        assertEquals("下一步", text(select, R.id.btn_submit));
        tap(row(select, "管道疏通"));
        until("subcategories", () -> shown(select).contains("马桶疏通"));
        // The pipe-clearing category needs no certificate, so its label switches to done.
        assertEquals("完成", text(select, R.id.btn_submit));
        tap(row(select, "马桶疏通"));
        click(select, R.id.btn_submit);
        until("added", select::isFinishing);
        assertEquals("提交成功，请等待审核", toast());

        // Restarted so the under-review list is reloaded and shows the new skill.
        restart(skills);
        until("under review", () -> rowNames(skills, R.id.recycler_skills_under_review).contains("管道疏通-马桶疏通"));
        click(skills, R.id.btn_add);
        AddSkillSelectCategoryActivity select2 = next(AddSkillSelectCategoryActivity.class);
        until("subcategories", () -> shown(select2).contains("冰箱维修"));
        // Selecting all in the first category picks every subcategory, and its certificate
        // requirement routes submit to the upload screen.
        tap(row(select2, "全部"));
        click(select2, R.id.btn_submit);
        AddSkillUploadCertificateActivity upload = next(AddSkillUploadCertificateActivity.class);
        // The selection screen closes itself when it hands over to the upload screen.
        assertTrue(select2.isFinishing());
        assertEquals("电工证", text(upload, R.id.tv_cert_name));
        pick(upload, R.id.im_certificate, "electrician.png");
        click(upload, R.id.btn_submit);
        until("added", upload::isFinishing);
        assertEquals("提交成功，请等待审核", toast());
        String mine = api(AppRun.token(NEW), "index/mySkill", null).toString();
        // NEW now lists the two appliance subcategories and the pipe skill, and adopt_skill stays
        // empty because none has been approved.
        assertTrue(mine, mine.contains("家电维修-空调维修") && mine.contains("家电维修-冰箱维修") && mine.contains("管道疏通-马桶疏通")
                && mine.contains("\"adopt_skill\":[]"));
        // The certificate photo reaches the certificate list too.
        assertTrue(api(AppRun.token(NEW), "Master/masterCerts", null).toString().contains("electrician.png"));
    }

    /** Jobs 46 and 49: My › service information shows area and promise; a certificate photo replaces the stored one. */
    @Test
    public void skillCertificateUploaded() throws Exception {
        // Uses the finished account, whose certificate list already has an electrician entry.
        MyServiceInformationActivity info = myServiceInformation();
        click(info, R.id.layout_certificate);
        MySkillCertificateActivity certs = next(MySkillCertificateActivity.class);
        until("certificates", () -> shown(certs).contains("电工证"));
        // The row's own image view is passed, because each certificate row uses the same view id.
        pick(certs, row(certs, "电工证").findViewById(R.id.im_certificate), "cert_new.png");
        // No screen closes here, so the success toast is the only signal to wait for.
        until("uploaded", () -> "证书已上传".equals(toast()));
        assertTrue(api(AppRun.token(DONE), "Master/masterCerts", null).toString().contains("cert_new.png"));
    }

    /** The checks of jobs 7, 8, 48 and 51: each missing input is caught before anything is sent. */
    @Test
    public void missingInputsCaught() throws Exception {
        // Logs NEW in without opening Main, so each form below can be built directly.
        AppRun.installed(AppRun.token(NEW));
        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        until("form", () -> cert.findViewById(R.id.btn_submit).isShown());
        type(cert, R.id.edit_identity_name, "李四");
        type(cert, R.id.edit_identity_num, "110101199001011234");
        click(cert, R.id.btn_submit);
        // The checks run in a fixed order, front photo, back photo, name, number; each input is
        // filled in turn to reach the next message.
        assertEquals("请上传身份证正面照片", toast());
        pickCropped(cert, R.id.im_positive_identity, "front.png");
        click(cert, R.id.btn_submit);
        assertEquals("请上传身份证反面照片", toast());
        pickCropped(cert, R.id.im_negative_identity, "back.png");
        type(cert, R.id.edit_identity_name, "");
        click(cert, R.id.btn_submit);
        assertEquals("请输入真实姓名", toast());
        type(cert, R.id.edit_identity_name, "李四");
        type(cert, R.id.edit_identity_num, "");
        click(cert, R.id.btn_submit);
        assertEquals("请输入身份证号码", toast());
        // No check let the form through, so the screen is still open.
        assertFalse(cert.isFinishing());

        UploadHeadPortraitActivity head = Robolectric.buildActivity(UploadHeadPortraitActivity.class).setup().get();
        until("form", () -> head.findViewById(R.id.btn_submit).isShown());
        click(head, R.id.btn_submit);
        assertEquals("请先选择一张照片", toast());

        // Only created, not started, so the categories have not loaded yet.
        ActivityController<AddSkillSelectCategoryActivity> selectScreen = Robolectric.buildActivity(AddSkillSelectCategoryActivity.class).create();
        AddSkillSelectCategoryActivity select = selectScreen.get();
        // Submit before the categories have arrived.
        click(select, R.id.btn_submit);
        assertEquals("请至少选择一个技能类型", toast());
        // Finishes the lifecycle so the categories load and can be tapped.
        selectScreen.start().resume().visible();
        until("subcategories", () -> shown(select).contains("冰箱维修"));
        click(select, R.id.btn_submit);
        // Loaded categories alone don't count; a subcategory must be picked.
        assertEquals("请至少选择一个技能类型", toast());
        // An appliance skill, whose category needs a certificate, so submit opens the upload
        // screen.
        tap(row(select, "空调维修"));
        click(select, R.id.btn_submit);
        AddSkillUploadCertificateActivity upload = next(AddSkillUploadCertificateActivity.class);
        click(upload, R.id.btn_submit);
        assertEquals("请上传证书照片", toast());

        ServiceInformationFillPromiseActivity promise = Robolectric.buildActivity(ServiceInformationFillPromiseActivity.class).setup().get();
        RecyclerView charges = promise.findViewById(R.id.recycler_advance_charge);
        until("options", () -> charges.getChildCount() == 3);
        // Only an advance charge is chosen; the missing warranty is what the message reports.
        assertTrue(charges.getChildAt(0).performClick());
        click(promise, R.id.btn_submit);
        assertEquals("请选择垫资和保修承诺", toast());

        // The exact empty body proves none of the attempts above stored a skill.
        assertEquals("{\"status\":1,\"msg\":\"success\",\"data\":{\"fail_skill\":[],\"audit_skill\":[],\"adopt_skill\":[]}}",
                api(AppRun.token(NEW), "index/mySkill", null).toString());
        // show_btn 1 still marks certification as not yet submitted.
        assertTrue(api(AppRun.token(NEW), "index/authenTication", null).toString().contains("\"show_btn\":1"));
    }

    // ---- helpers ----

    private TaskCenterActivity taskCenter(String mobile) throws Exception {
        // Same route as the first test: to-do card, then wait for the last status row.
        MainActivity main = AppRun.main(AppRun.token(mobile));
        until("to-do card", () -> main.findViewById(R.id.card_to_finish).isShown());
        click(main, R.id.card_to_finish);
        TaskCenterActivity tasks = next(TaskCenterActivity.class);
        until("statuses", () -> !text(tasks, R.id.tv_fill_in_service_information_status).isEmpty());
        return tasks;
    }

    /**
     * Always the finished account, whose area and promise text are fixed in the seeded data and
     * asserted on every call.
     */
    private MyServiceInformationActivity myServiceInformation() throws Exception {
        MainActivity main = AppRun.main(AppRun.token(DONE));
        click(main, R.id.layout_my);
        click(main, R.id.layout_service_information);
        MyServiceInformationActivity info = next(MyServiceInformationActivity.class);
        until("service information", () -> !text(info, R.id.tv_promise).isEmpty());
        assertEquals("朝阳区、海淀区、丰台区", text(info, R.id.tv_area));
        assertEquals("预支额度100元，质保15天", text(info, R.id.tv_promise));
        return info;
    }

    /**
     * Pops the next start queued on the application and fails if none; the intent is consumed, so
     * each start can be asserted once.
     */
    private static Intent assertStarted(Class<? extends Activity> screen) {
        Intent intent = shadowOf((android.app.Application) AppRun.app()).getNextStartedActivity();
        assertNotNull("nothing started; expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Blanks the row first so the wait can't pass on the old text; only the text reloaded after
     * restart ends it.
     */
    private String restartedTaskStatus(TaskCenterActivity tasks, int id) {
        type(tasks, id, "");
        restart(tasks);
        until("status after restart", () -> !text(tasks, id).isEmpty());
        return text(tasks, id);
    }

    /** Taps the image, then answers the crop picker (request 101) with a real photo file. */
    private static void pickCropped(Activity activity, int imageId, String name) throws Exception {
        click(activity, imageId);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The result carries a single path under the extra key CAMEAR_PATH, spelled as the screen
        // reads it.
        assertEquals(101, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("CAMEAR_PATH", AppRun.photos(name).get(0)));
    }

    /**
     * Finds the image by id and passes it to the View overload.
     */
    private static void pick(Activity activity, int imageId, String name) throws Exception {
        pick(activity, activity.findViewById(imageId), name);
    }

    /** Taps the image, then answers the picker (request 233) with one real photo file. */
    private static void pick(Activity activity, View image, String name) throws Exception {
        tap(image);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Unlike pickCropped, this picker returns a list of paths under SELECTED_PHOTOS.
        assertEquals(233, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", AppRun.photos(name)));
    }

    /**
     * Reads only rows currently laid out as children, so a list still loading or scrolled off
     * gives fewer names; none gives an empty list.
     */
    private static List<String> rowNames(Activity activity, int recyclerId) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }
}
