/*
 * Holds constants shared across the app: a build-flavor flag, key placeholders, a preference file
 * name, the FileProvider authority, android.resource URIs for bundled images, storage paths,
 * activity request codes, and string keys used to identify refresh messages between screens. As
 * interface fields they are all public static final. Initializers that call AppUtils or
 * Environment run when the interface is first initialized.
 */
package com.tellaro.smartdoor.utils;

import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;
import com.tellaro.smartdoor.BuildConfig;
import com.tellaro.smartdoor.R;

import java.io.File;

public interface Const {
    /**
     * True only when the build flavor is named "produce".
     */
    boolean isProduce = BuildConfig.FLAVOR.equals("produce");
    String WEIXIN_APP_KEY = "YOUR_WEIXIN_APP_ID";
    String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    String SP_NAME = "xtoken";
    /**
     * CropPhotoHelper passes this to FileProvider.getUriForFile, which needs it to equal a
     * provider authority declared for the app.
     */
    String FileProviderValue = "com.tellaro.smartdoor.fileprovider";
    String ADD_IMAGE_URL = "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.pic_guanli_tianjia;
    String ADD_IMAGE_GRAY_URL = "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.pic_guanli_tianjia_hui;
    String DEFAULT_AVART = "android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.img_wode_touxiang_morentupian;
    /**
     * A "smartdoor" folder directly under the external storage root.
     */
    String dir = Environment.getExternalStorageDirectory().getPath() + File.separator + "smartdoor";
    String filename = "idcard.png";

    /**
     * 每一页默认显示的条数
     */
    int DEFAULT_PAGESIZE = 10;

    /**
     * 首页刷新消息
     */
    String MESSAGE_HOME_REFRESH = "MESSAGE_HOME_REFRESH";

    /**
     * 管理界面刷新消息
     */
    String MESSAGE_MY_HOURSE_REFRESH = "MESSAGE_MY_HOURSE_REFRESH";

    String MANAGER_CHARGE_FINISH_REFRESHING = "MANAGER_CHARGE_FINISH_REFRESHING";

    String MANAGER_CHARGE_FINISH_LOAD_MORE = "MANAGER_CHARGE_FINISH_LOAD_MORE";

    /**
     * Request codes are kept distinct so onActivityResult can tell the results apart.
     */
    int REQUEST_PERMISSION_CODE = 1;
    int REQUEST_PERMISSION_CODE_1 = 2;
    int REQUEST_CHOOSE_PHOTO_CODE = 10002;
    int REQUEST_CROP_IMAGE_CODE = 10003;
    int REQUEST_TACKPIC_CODE = 10001;


    String MESSAGE_ADD_VISIT_REFRESH = "MESSAGE_ADD_VISIT_REFRESH";
    String MESSAGE_MY_FUNCTION_REFRESH = "MESSAGE_MY_FUNCTION_REFRESH";
    String MESSAGE_MYRELATIVE_REFRESH = "MESSAGE_MYREFRES_REFRESH";

    /**
     * 选择的房间名称
     */
    String CHOOSE_HOUSE = "choose_house";


    String MESSAGE_REPLACE_TO_ADD_VISITE = "message_replace_to_add_visite";

    /**
     * 首页门禁刷新
     */
    String MESSAGE_HOME_DOOR_REFRESH = "message_home_door_refresh";

    /**
     * 首页身份证管理刷新
     */
    String MESSAGE_HOME_IDCHECK_REFRESH = "message_home_idcheck_refresh";

    /**
     * 停止UI界面播放萤石云流媒体
     */
    String MESSAGE_STOP_YS_VIDEO = "message_stop_ys_video";


    String MESSAGE_IDCHECK_REFRESH = "message_idcheck_refresh";

    /**
     * 刷新消息
     */
    String MESSAGE_REFRESH_MESSAGE_COUNT = "message_refresh_message_count";

    String licenseFileName = "idl-license-xiaomao.face-android";

    String licenseID = "YOUR_FACE_LICENSE_ID";

    /**
     * Full path of the ID card image, for example <external root>/smartdoor/idcard.png.
     */
    String paths = dir + File.separator + filename;

    String MESSAGE_FACE_DECT = "message_face_dect";

    String MESSAGE_FACE_URL_SEND = "message_face_url_send";

    String MESSAGE_REFHRES_FACE_STATUS = "message_refhres_face_status";

    /**
     * 通知刷新租金页面
     */
    String MESSAGE_REFRESH_RENT = "message_refresh_rent";

}
