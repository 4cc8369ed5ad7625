/*
 * Robolectric tests for the property menu, public and home repair reports, complaints, bill
 * selection and payment, the wallet, withdrawal and the payout account screen. Each test logs in
 * and builds an activity. It then drives the screen through binding fields, view-model commands or
 * views found by text, and asserts on toasts, started intents and the last request the test server
 * recorded per endpoint. Queued work is settled with `idle()`, or with `await(a::isFinishing)`
 * where a screen closes only after its request completes. Some tests change the saved login bean
 * first (village phone, payout account) and save it through the repository, so the screen built
 * afterwards reads the changed values.
 */
package com.tellaro.smartdoor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellaro.smartdoor.AppTestBase;
import com.tellaro.smartdoor.databinding.ActivityAliaccountManagerBinding;
import com.tellaro.smartdoor.databinding.ActivityApplyDepositBinding;
import com.tellaro.smartdoor.databinding.ActivityComplainBinding;
import com.tellaro.smartdoor.databinding.ActivityManagerMentPublicBinding;
import com.tellaro.smartdoor.databinding.ActivityManagerMentSelfReportBinding;
import com.tellaro.smartdoor.entity.request.UserVillageIdRequestEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.wallet.AliAccountManagerActivity;
import com.tellaro.smartdoor.ui.wallet.ApplyDepositActivity;
import com.tellaro.smartdoor.ui.wallet.MyWalletActivity;
import com.tellaro.smartdoor.ui.wuye.ManagerMentModel;
import com.tellaro.smartdoor.ui.wuye.SingleLineCommonActivity;
import com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeActivity;
import com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeModel;
import com.tellaro.smartdoor.ui.wuye.complain.ComplainActivity;
import com.tellaro.smartdoor.ui.wuye.complain.ComplainModel;
import com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepaireActivity;
import com.tellaro.smartdoor.ui.wuye.repair.publicm.ManagerMentPublicRepairModel;
import com.tellaro.smartdoor.ui.wuye.repair.publicm.ManagerMentPublicRepaireActivity;
import com.tellaro.smartdoor.ui.wuye.repair.self.ManagerMentSelfRepairReportModel;
import com.tellaro.smartdoor.ui.wuye.repair.self.ManagerMentSelfRepaireActivity;
import com.tellaro.smartdoor.ui.wuye.repair.self.ManagerMentSelfRepaireReportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import me.goldze.mvvmhabit.http.BaseRequest;

public class PropertyWalletJobsTest extends AppTestBase {

    /**
     * Writes four bytes to `photo.jpg` in the activity's cache directory and returns its path,
     * which tests add to `compressFilePath` as the picked image. Each call overwrites the same
     * file.
     */
    private static String photo(Activity a) throws Exception {
        File f = new File(a.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return f.getPath();
    }

    /**
     * Returns the class name of the activity `a` started, or null when nothing was started, so
     * asserts compare plain strings.
     */
    private static String startedClass(Activity a) {
        Intent next = startedBy(a);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void propertyMenuRowsOpenRepairBillsComplaintAndDialTheOffice() throws Exception {
        logIn(PHONE);
        // The call permission is granted up front so the fourth row can go on to dial instead of
        // stopping at a permission request.
        grant(Manifest.permission.CALL_PHONE);
        SingleLineCommonActivity menu = Robolectric.buildActivity(SingleLineCommonActivity.class).setup().get();
        // The menu has exactly four rows, in this order: repair, bills, complaint, then calling
        // the property office.
        assertEquals(4, this.<ManagerMentModel>field(menu, "viewModel").observableList.size());
        RecyclerView rows = laidOut(menu);
        rows.getChildAt(0).performClick();
        assertEquals(ManagerMentRepaireActivity.class.getName(), startedClass(menu));
        rows.getChildAt(1).performClick();
        assertEquals(ManagerChargeActivity.class.getName(), startedClass(menu));
        rows.getChildAt(2).performClick();
        assertEquals(ComplainActivity.class.getName(), startedClass(menu));
        rows.getChildAt(3).performClick();
        idle();
        // The dial intent is read from the application's shadow as the next started activity. Its
        // data is a `tel:` URI built from the village phone in the login bean.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-86000000", dial.getDataString());
    }

    @Test
    public void officePhoneRowWithoutVillagePhoneOnlyToasts() throws Exception {
        LoginResponseEntity bean = logIn(PHONE);
        // `villageMobile` has no setter used here, so reflection blanks it. The bean is saved
        // again so the menu reads the empty value.
        Field phone = LoginResponseEntity.class.getDeclaredField("villageMobile");
        phone.setAccessible(true);
        phone.set(bean, "");
        repository().saveLoginBean(bean);
        SingleLineCommonActivity menu = Robolectric.buildActivity(SingleLineCommonActivity.class).setup().get();
        laidOut(menu).getChildAt(3).performClick();
        idle();
        assertEquals("暂无物业电话", lastToast());
        // With no phone the row only toasts, and no dial intent is queued.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void publicRepairUploadsPhotoAndSendsTypeOne() throws Exception {
        logIn(PHONE);
        ManagerMentPublicRepaireActivity a = Robolectric.buildActivity(ManagerMentPublicRepaireActivity.class).setup().get();
        ActivityManagerMentPublicBinding binding = field(a, "binding");
        ManagerMentPublicRepairModel vm = field(a, "viewModel");
        // The first tag in `flowly` picks the service category, sent as `repairSort` and asserted
        // as "电梯".
        binding.flowly.getChildAt(0).performClick();
        vm.compressFilePath.add(photo(a));
        vm.content.set("电梯不动");
        vm.submitOnClickCommand.execute();
        // The activity finishes only after the upload and add requests succeed, so waiting for
        // `isFinishing` is what orders the asserts after the round trip.
        await(a::isFinishing);
        assertEquals("添加公共报修成功", lastToast());
        JsonObject sent = server.lastRequest("clientApi/repair/add");
        assertEquals("1", sent.get("repairType").getAsString());
        assertEquals("电梯", sent.get("repairSort").getAsString());
        // `imgUrls` carries the path the server returned for the uploaded photo, which contains
        // "files/".
        assertTrue(sent.get("imgUrls").getAsString().contains("files/"));
    }

    @Test
    public void repairWithoutPhotoOrCategoryIsStoppedBeforeSending() throws Exception {
        logIn(PHONE);
        ManagerMentPublicRepaireActivity a = Robolectric.buildActivity(ManagerMentPublicRepaireActivity.class).setup().get();
        ManagerMentPublicRepairModel vm = field(a, "viewModel");
        vm.content.set("电梯不动");
        vm.submitOnClickCommand.execute();
        idle();
        assertEquals("请添加图片", lastToast());
        vm.compressFilePath.add(photo(a));
        vm.submitOnClickCommand.execute();
        idle();
        assertEquals("请选择服务类目", lastToast());
        // Neither blocked submit reaches the add endpoint, and the screen stays open.
        assertNull(server.lastRequest("clientApi/repair/add"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void homeRepairTileOpensReportThatSendsTypeTwo() throws Exception {
        logIn(PHONE);
        ManagerMentSelfRepaireActivity tiles = Robolectric.buildActivity(ManagerMentSelfRepaireActivity.class).setup().get();
        // The first tile opens the report screen with title "油烟机". That title is later sent as
        // `repairCategory`.
        laidOut(tiles).getChildAt(0).performClick();
        idle();
        Intent next = startedBy(tiles);
        assertEquals(ManagerMentSelfRepaireReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("油烟机", next.getStringExtra("title"));
        ManagerMentSelfRepaireReportActivity r = Robolectric.buildActivity(ManagerMentSelfRepaireReportActivity.class, next).setup().get();
        ActivityManagerMentSelfReportBinding binding = field(r, "binding");
        ManagerMentSelfRepairReportModel vm = field(r, "viewModel");
        // The second tag in this screen's flow layout is picked, sent as `repairSort` "按键失灵", and
        // the request carries `repairType` "2" in place of the public repair's "1".
        binding.flowly.getChildAt(1).performClick();
        vm.compressFilePath.add(photo(r));
        vm.content.set("漏油了");
        vm.submitOnClickCommand.execute();
        await(r::isFinishing);
        assertEquals("添加个人报修成功", lastToast());
        JsonObject sent = server.lastRequest("clientApi/repair/add");
        assertEquals("2", sent.get("repairType").getAsString());
        assertEquals("油烟机", sent.get("repairCategory").getAsString());
        assertEquals("按键失灵", sent.get("repairSort").getAsString());
    }

    @Test
    public void complaintSendsNameAndContentThenCloses() throws Exception {
        logIn(PHONE);
        ComplainActivity a = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        ActivityComplainBinding binding = field(a, "binding");
        ((EditText) find(a, EditText.class, null)).setText("A001");
        binding.remark.setText("楼道灯坏了");
        this.<ComplainModel>field(a, "viewModel").submitOnClickCommand.execute();
        await(a::isFinishing);
        assertTrue(a.isFinishing());
        JsonObject sent = server.lastRequest("clientApi/complaint/add");
        assertEquals("A001", sent.get("name").getAsString());
        assertEquals("楼道灯坏了", sent.get("content").getAsString());
        assertEquals("1", sent.get("type").getAsString());
    }

    // the WeChat SDK's classes lack stack map frames: instrumenting them lets them load
    @Test
    @Config(instrumentedPackages = "com.tencent.mm.opensdk")
    public void billsSelectAllOrderAndPayLeaveBillsUnpaid() throws Exception {
        // The bill list holds two bills in its first group. Selecting all gives the total
        // "240.00元", and paying orders both ids joined by a comma.
        logIn(PHONE);
        ManagerChargeActivity a = Robolectric.buildActivity(ManagerChargeActivity.class).setup().get();
        idle();
        ManagerChargeModel vm = field(a, "viewModel");
        assertEquals(2, vm.items.get(0).observableList.size());
        find(a, android.widget.CheckBox.class, "全选").performClick();
        assertEquals("240.00元", vm.totalMoney.get());
        find(a, TextView.class, "立即缴费").performClick();
        idle();
        assertEquals("bill1,bill2", server.lastRequest("clientApi/bill/getBillOrder").get("billId").getAsString());
        // The Alipay choice sends `unifiedOrder` with an order number beginning "SO", and the
        // payment reports "支付失败" in this environment.
        clickInDialog("支付宝支付");
        await(() -> "支付失败".equals(lastToast()));
        assertEquals("支付失败", lastToast());
        String orderNo = server.lastRequest("clientApi/alipay/pay/app/unifiedOrder").get("orderNo").getAsString();
        assertTrue(orderNo.startsWith("SO"));
        find(a, TextView.class, "立即缴费").performClick();
        idle();
        // The WeChat choice still sends its `unifiedOrder` request, then stops with the
        // not-installed toast.
        clickInDialog("微信支付");
        assertNotNull(server.lastRequest("clientApi/wechat/pay/app/unifiedOrder"));
        assertEquals("没有安装微信,请先安装微信!", lastToast());
        // Reloading the bills still shows both, so neither payment attempt marked them paid.
        vm.getChargeData();
        idle();
        assertEquals(2, vm.items.get(0).observableList.size());
    }

    @Test
    public void unpickingABillTakesItOutOfTheTotalAndTheOrder() throws Exception {
        logIn(PHONE);
        ManagerChargeActivity a = Robolectric.buildActivity(ManagerChargeActivity.class).setup().get();
        idle();
        RecyclerView rows = laidOut(a);
        // The first row's checkbox is ticked, the second is ticked, then the first is unticked
        // again. Only the second bill remains in the total and in the order.
        android.widget.CheckBox first = find(rows.getChildAt(0), android.widget.CheckBox.class, null);
        first.performClick();
        find(rows.getChildAt(1), android.widget.CheckBox.class, null).performClick();
        first.performClick();
        assertEquals("120.00元", this.<ManagerChargeModel>field(a, "viewModel").totalMoney.get());
        find(a, TextView.class, "立即缴费").performClick();
        idle();
        assertEquals("bill2", server.lastRequest("clientApi/bill/getBillOrder").get("billId").getAsString());
    }

    @Test
    public void billPageRefreshAndLoadMoreFinishOnThatPage() throws Exception {
        logIn(PHONE);
        ManagerChargeActivity a = Robolectric.buildActivity(ManagerChargeActivity.class).setup().get();
        idle();
        ManagerChargeModel vm = field(a, "viewModel");
        TwinklingRefreshLayout refresh = (TwinklingRefreshLayout) find(a, TwinklingRefreshLayout.class, null);
        // `startRefresh` must end with `isRefreshing` false after `idle()`, which shows the screen
        // finished the refresh.
        refresh.startRefresh();
        idle();
        assertFalse(refresh.isRefreshing());
        // `loadMore` is not public on the layout, so it is invoked by reflection, twice.
        java.lang.reflect.Method loadMore = TwinklingRefreshLayout.class.getDeclaredMethod("loadMore");
        loadMore.setAccessible(true);
        loadMore.invoke(refresh);
        idle();
        loadMore.invoke(refresh);
        idle();
        // the second load-more runs only if the first one's finish message reached this page
        assertEquals(3, server.lastRequest("clientApi/bill/getBill").get("pageNum").getAsInt());
        assertEquals(2, vm.items.get(0).observableList.size());
    }

    @Test
    public void walletShowsBalanceAndOpensWithdrawWithIt() throws Exception {
        logIn(PHONE);
        MyWalletActivity a = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        idle();
        assertNotNull(server.lastRequest("clientApi/wallet/getWallet"));
        // The balance from `getWallet` is shown as "0.00". The withdraw intent passes that same
        // text as the `income` extra.
        assertNotNull(find(a, TextView.class, "0.00"));
        find(a, TextView.class, "申请提现").performClick();
        Intent next = startedBy(a);
        assertEquals(ApplyDepositActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0.00", next.getStringExtra("income"));
    }

    @Test
    public void withdrawAboveBalanceShowsServerRefusal() throws Exception {
        LoginResponseEntity bean = logIn(PHONE);
        // The payout account is set on the saved bean so the account check passes, and the request
        // reaches the server.
        bean.setAliPayAccount(PHONE);
        repository().saveLoginBean(bean);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyDepositActivity.class).putExtra("income", "100");
        ApplyDepositActivity a = Robolectric.buildActivity(ApplyDepositActivity.class, intent).setup().get();
        ((EditText) find(a, EditText.class, null)).setText("60");
        this.<ActivityApplyDepositBinding>field(a, "binding").buttonApply.performClick();
        idle();
        // 60 is under the 100 passed as income, so the screen sends it. The server's refusal,
        // "余额不足", is shown as a toast and the screen stays open.
        assertEquals("60", server.lastRequest("clientApi/wallet/withdrawalApply").get("amount").getAsString());
        assertEquals("余额不足", lastToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void withdrawBelowFiftyOrWithoutAlipayAccountSendsNothing() throws Exception {
        LoginResponseEntity bean = logIn(PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyDepositActivity.class).putExtra("income", "100");
        ApplyDepositActivity a = Robolectric.buildActivity(ApplyDepositActivity.class, intent).setup().get();
        View apply = this.<ActivityApplyDepositBinding>field(a, "binding").buttonApply;
        ((EditText) find(a, EditText.class, null)).setText("60");
        // Without a payout account, the first check toasts "请设置支付宝账号" and opens the account screen
        // before the amount is looked at.
        apply.performClick();
        idle();
        assertEquals("请设置支付宝账号", lastToast());
        assertEquals(AliAccountManagerActivity.class.getName(), startedClass(a));
        bean.setAliPayAccount(PHONE);
        repository().saveLoginBean(bean);
        ((EditText) find(a, EditText.class, null)).setText("40");
        apply.performClick();
        idle();
        assertEquals("提现金额需要大于50元", lastToast());
        ((EditText) find(a, EditText.class, null)).setText(".");
        apply.performClick();
        idle();
        assertEquals("请输入正确的提现金额", lastToast());
        assertNull(server.lastRequest("clientApi/wallet/withdrawalApply"));
        // An income of 49.99 is below the 50 minimum, so the apply button is disabled as soon as
        // the screen is built.
        Intent low = new Intent(RuntimeEnvironment.getApplication(), ApplyDepositActivity.class).putExtra("income", "49.99");
        ApplyDepositActivity b = Robolectric.buildActivity(ApplyDepositActivity.class, low).setup().get();
        assertFalse(this.<ActivityApplyDepositBinding>field(b, "binding").buttonApply.isEnabled());
    }

    @Test
    public void alipayAccountIsSavedAndReadBack() throws Exception {
        logIn(PHONE);
        AliAccountManagerActivity a = Robolectric.buildActivity(AliAccountManagerActivity.class).setup().get();
        ActivityAliaccountManagerBinding binding = field(a, "binding");
        // The account is typed into `etMoney`. Saving toasts, finishes the screen and writes it
        // into the saved login bean.
        binding.etMoney.setText("13800000009");
        find(a, TextView.class, "保存").performClick();
        idle();
        assertEquals("设置支付宝账号成功", lastToast());
        assertTrue(a.isFinishing());
        assertEquals("13800000009", repository().getLoginBean().getAliPayAccount());
        // The server's `userAlipay` is queried for the same user-village id to check that the
        // account was stored there too, not only locally.
        BaseRequest<UserVillageIdRequestEntity> request = new BaseRequest<>();
        UserVillageIdRequestEntity entity = new UserVillageIdRequestEntity();
        entity.setUserVillageId(repository().getLoginBean().getId());
        request.setData(entity);
        assertEquals("13800000009", repository().userAlipay(request).blockingFirst().getRes().getAlipay());
    }
}
