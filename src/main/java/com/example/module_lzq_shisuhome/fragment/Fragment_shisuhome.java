/*
 * Runs a timed trip screen: the start button waits for a reward-ad callback, gets location
 * permission, then starts a TimerManager and a SpeedDetector whose callbacks write elapsed time,
 * current speed, distance and average speed into the binding. Pause, resume, stop and reset
 * buttons drive the same timer and detector, and their running state is kept in the two image
 * views' tags ("stop"/"start") rather than in fields. On every resume the fragment rereads a
 * stored limit from SP and reloads saved records through RoomUtil into Adapter_jilu. When current
 * speed reaches that limit the readout turns red, a warning can show and text-to-speech announces
 * once per episode, while another button flips screen orientation and posts a sticky event.
 */
package com.example.module_lzq_shisuhome.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_shisuhome.R;
import com.example.module_lzq_shisuhome.activity.Activity_addxingcheng;
import com.example.module_lzq_shisuhome.activity.Activity_xiansusettings;
import com.example.module_lzq_shisuhome.adapter.Adapter_jilu;
import com.example.module_lzq_shisuhome.databinding.FragmentShisuhomelayoutBinding;
import com.example.module_lzq_shisuhome.utils.BaseEvent;
import com.example.module_lzq_shisuhome.utils.EventBusUtils;
import com.example.module_lzq_shisuhome.utils.RoomUtil;
import com.example.module_lzq_shisuhome.utils.SP;
import com.example.module_lzq_shisuhome.utils.ScreenOrientationUtils;
import com.example.module_lzq_shisuhome.utils.SpeedDetector;
import com.example.module_lzq_shisuhome.utils.TimerManager;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.model.BaseViewModel;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.JtXXPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Fragment_shisuhome extends BaseMvvmFragment<FragmentShisuhomelayoutBinding, BaseViewModel> {
    private TimerManager timerManager;
    private Intent intent;
    private SpeedDetector speedDetector;
    private Handler handler;
    /**
     * The one TimerCallback handed to every timerManager.start call, so starting, resuming and
     * restarting all keep writing ticks into tvShisuhomeTimer.
     */
    private TimerManager.TimerCallback callback;
    /**
     * In this class the value is used only as the code of the sticky BaseEvent posted after an
     * orientation toggle.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1001;
    private SP sp;
    private Adapter_jilu adapterJilu;
    /**
     * 0 after a switch to portrait, 1 after a switch to landscape; only the orientation button
     * changes it.
     */
    private int hengpin = 0;
    private TextToSpeech mTextToSpeech;
    /**
     * Read from SP in onResume; null or the value "关闭" turns the limit check off, any other value
     * is parsed into xiansunumber.
     */
    private String xiansu;
    private int xiansunumber;
    private int istts = 0;//是否允许tts，0：允许  1：不允许
    /**
     * 0 lets the over-limit warning view appear, 1 keeps it hidden; the icon on its button is
     * swapped to match.
     */
    private int chaosuopen = 0;

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        // Both branches return fragment_shisuhomelayout, so the same layout is used in either
        // orientation.
        int orientation = getResources().getConfiguration().orientation;

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return R.layout.fragment_shisuhomelayout;
        } else {
            return R.layout.fragment_shisuhomelayout;
        }


    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Order matters: onclick registers listeners on adapterJilu and uses the handler, timer
        // and callback, so initAdapter and initNew must run first.
        initAdapter();
        initNew();
        initspeedDete();
        onclick();
        intent = new Intent(requireActivity(), Activity_addxingcheng.class);
    }


    private void initAdapter() {
        binding.rlcvRunjilu.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapterJilu = new Adapter_jilu();
        binding.rlcvRunjilu.setAdapter(adapterJilu);
    }


    private void initNew() {
        // The start button's tag "stop" means no trip is running; the pause button's tag "start"
        // means the trip is not paused. The click handlers read these tags to choose a branch.
        binding.ivShisuhomeKaishi.setTag("stop");
        binding.ivShisuhomeZanting.setTag("start");
        // Room callbacks may arrive off the main thread, so their UI work is posted through this
        // main-looper handler.
        handler = new Handler(Looper.getMainLooper());
        sp = new SP();
        timerManager = new TimerManager();
        // 创建计时器回调
        callback = new TimerManager.TimerCallback() {
            @Override
            public void onTick(String formattedTime) {
                binding.tvShisuhomeTimer.setText(formattedTime);
            }

            @Override
            public void onFinish() {
            }
        };
        // Initialisation is asynchronous; onInit sets the Chinese locale and, even when the
        // language is missing or unsupported, still sets normal pitch and rate after the toast.
        mTextToSpeech = new TextToSpeech(requireActivity(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    //设置发音语言
                    int supported = mTextToSpeech.setLanguage(Locale.CHINA);
                    if ((supported == TextToSpeech.LANG_MISSING_DATA) || (supported == TextToSpeech.LANG_NOT_SUPPORTED)) {
                        ToastUtils.showLong("语音数据丢失或不支持");
                    }
                    // 设置音调，值越大声音越尖（女生），值越小则变成男声,1.0是常规
                    mTextToSpeech.setPitch(1.0f);
                    //设定语速 ，默认1.0正常语速
                    mTextToSpeech.setSpeechRate(1.0f);
                } else {
                    //语音引擎初始化失败
                    ToastUtils.showShort("此手机暂时不支持语音播放");
                }
            }
        });
    }

    private void onclick() {
        binding.ivShisuhomeChaosuopen.setOnClickListener(view -> {
            // Toggles only whether the warning view may show; the red text and voice alert in
            // startAction do not depend on it.
            if (chaosuopen == 0) {
                chaosuopen = 1;
                binding.ivShisuhomeChaosuopen.setImageResource(R.mipmap.a_sy_an2);
            } else if (chaosuopen == 1) {
                chaosuopen = 0;
                binding.ivShisuhomeChaosuopen.setImageResource(R.mipmap.a_sy_an1);
            }
        });

        binding.ivShisuhomeHengpin.setOnClickListener(view -> {

            // Going to landscape reloads the fragment before requesting the orientation, while
            // going back requests portrait first and reloads afterwards.
            if (hengpin == 0) {
                reloadFragment();

                hengpin = 1;
                ScreenOrientationUtils.setLandscape(requireActivity());

            } else if (hengpin == 1) {
                hengpin = 0;
                ScreenOrientationUtils.setPortrait(requireActivity());
                reloadFragment();
            }
            // Read at click time, before the requested orientation has necessarily been applied;
            // the delayed runnable uses this captured value, not the orientation 200 ms later.
            int orientation = getResources().getConfiguration().orientation;

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d("ShisuHome", "run: " + orientation);
                    // "1" is posted for any other orientation and "2" for landscape.
                    if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
                        EventBusUtils.postSticky(new BaseEvent(LOCATION_PERMISSION_REQUEST_CODE, "1"));
                    } else {
                        EventBusUtils.postSticky(new BaseEvent(LOCATION_PERMISSION_REQUEST_CODE, "2"));
                    }
                }
            }, 200);


        });
        // The same Intent object is reused for every launch, so extras put earlier, such as
        // "position" from an item click, stay on it for later "add" launches.
        binding.ivRunjiluAdddataone.setOnClickListener(view -> {

            AdUtils.INSTANCE.loadCountRewardVideoAd(requireActivity(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    startActivity(intent.putExtra("type", "add"));
                    return null;
                }
            });


        });
        adapterJilu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the editor with type "xiugai" and the clicked adapter position, which is
                // taken to match the record's index in the database.
                startActivity(intent.putExtra("type", "xiugai").putExtra("position", position));
            }
        });
        adapterJilu.addChildClickViewIds(R.id.iv_itemjilu_delete);//删除
        adapterJilu.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Deletes the row at the clicked adapter position, then reloads the list;
                // getRoomData posts its own UI work to the handler, so calling it from this
                // callback thread is fine.
                RoomUtil.deleteUserAtIndex(requireActivity(), position, new RoomUtil.DatabaseCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showToast("删除成功");
                            }
                        });
                        getRoomData();
                    }

                    @Override
                    public void onError(String errorMessage) {

                    }
                });
            }
        });
        binding.ivShisuhomeKaishi.setOnClickListener(view -> {
            // Tag "stop" means idle: the trip only starts once the reward-ad callback runs, which
            // flips the tag to "start" and then asks for location permission.
            if (binding.ivShisuhomeKaishi.getTag().equals("stop")) {
                AdUtils.INSTANCE.loadCountRewardVideoAd(requireActivity(), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        binding.ivShisuhomeKaishi.setImageResource(R.mipmap.a_sy_13_cs);
                        binding.ivShisuhomeKaishi.setTag("start");
                        checkAndRequestLocationPermission();
                        //打开计时器
                        timerManager.start(callback);
                        return null;
                    }
                });


            } else {
                //停止记时
                binding.ivShisuhomeKaishi.setImageResource(R.mipmap.a_sy_3_cs);
                timerManager.stop();
                binding.ivShisuhomeKaishi.setTag("stop");
                binding.ivShisuhomeFuwei.setVisibility(View.GONE);
                binding.ivShisuhomeZanting.setVisibility(View.GONE);
                binding.ivShisuhomeZanting.setImageResource(R.mipmap.a_sy_18_cs);
                binding.ivShisuhomeZanting.setTag("start");
                speedDetector.stopDetection();

            }
        });

        binding.ivShisuhomeZanting.setOnClickListener(view -> {
            // Pausing holds both the timer and detection; resuming calls start with the shared
            // callback again rather than creating a new timer.
            if (binding.ivShisuhomeZanting.getTag().equals("start")) {
                binding.ivShisuhomeZanting.setTag("stop");
                binding.ivShisuhomeZanting.setImageResource(R.mipmap.a_sy_15_cs);
                timerManager.pause();
                speedDetector.pauseDetection();
            } else if (binding.ivShisuhomeZanting.getTag().equals("stop")) {
                binding.ivShisuhomeZanting.setImageResource(R.mipmap.a_sy_18_cs);
                binding.ivShisuhomeZanting.setTag("start");
                timerManager.start(callback);
                speedDetector.resumeDetection();
            }
        });

        binding.ivShisuhomeFuwei.setOnClickListener(view -> {
            // Resetting zeroes the three summary texts, restores both tags to their idle values
            // and stops detection; tvShisunumbers keeps its last value.
            binding.tvShisuhomeLucheng.setText("0.0km");
            binding.tvShisuhomeTimer.setText("00:00:00");
            binding.tvShisuhomeShisu.setText("0.0km/h");


            binding.ivShisuhomeFuwei.setVisibility(View.GONE);
            binding.ivShisuhomeZanting.setVisibility(View.GONE);
            binding.ivShisuhomeZanting.setImageResource(R.mipmap.a_sy_18_cs);
            binding.ivShisuhomeZanting.setTag("start");
            binding.ivShisuhomeKaishi.setImageResource(R.mipmap.a_shouye_ban_9);
            binding.ivShisuhomeKaishi.setTag("stop");
            timerManager.reset();
            speedDetector.stopDetection();
        });
        binding.ivShisuhomeXiansu.setOnClickListener(view -> {
            // Returning from the settings screen triggers onResume, which rereads the stored
            // limit.
            navigateTo(Activity_xiansusettings.class);
        });
    }

    private void initspeedDete() {

        // 初始化速度检测器
        speedDetector = new SpeedDetector(requireActivity());


    }

    /**
     * 检查并请求定位权限
     */
    public void checkAndRequestLocationPermission() {
        // 检查定位权限是否授予
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            List<String> addpermission = new ArrayList<>();
            addpermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
            addpermission.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            JtXXPermissions.INSTANCE.requestPermission(requireActivity(), "", addpermission, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    startAction();
                    return null;
                }
            });

        } else {
            startAction();
        }
    }

    private void startAction() {
        // 已经有权限，可以开始定位
        binding.ivShisuhomeKaishi.setImageResource(R.mipmap.a_sy_13_cs);
        // Pause and reset only become visible here, so they never show before permission has been
        // handled.
        binding.ivShisuhomeFuwei.setVisibility(View.VISIBLE);
        binding.ivShisuhomeZanting.setVisibility(View.VISIBLE);

//打开计时器
        timerManager.start(callback);

        // The detector callback may run off the main thread, which is why all view work below is
        // moved onto the UI thread.
        speedDetector.startDetection(new SpeedDetector.SpeedCallBack() {
            @Override
            public void speedcallback(float currentSpeed, float avgSpeed, float distance, int satelliteCount) {


                // Rounds to two decimals: 3.14159 × 100 = 314.159, Math.round gives 314, divided
                // by 100.0 gives 3.14.
                float roundedDistance = (float) (Math.round(distance * 100) / 100.0);

                float roundedAvgSpeed = (float) (Math.round(avgSpeed * 100) / 100.0);


                ViewUtils.runOnUiThread(() -> {
                    // Built only for the log line; the views show their own formatting.
                    String info = String.format(
                            "速度: %.1f km/h | 平均: %.1f km/h | 距离: %.2f km | 卫星: %d",
                            currentSpeed, avgSpeed, distance, satelliteCount);
                    // Current speed is shown unrounded, so a float such as 42.37 appears as
                    // "42.37km/h".
                    binding.tvShisunumbers.setText(currentSpeed + "km/h");
                    binding.tvShisuhomeLucheng.setText(roundedDistance + "Km");
                    binding.tvShisuhomeShisu.setText(roundedAvgSpeed + "km/h");
                    // The check is skipped entirely when no limit is set, leaving colour, icon and
                    // warning as they were.
                    if (xiansu != null && !xiansu.equals("关闭")) {
                        // Reaching the limit counts as over it: with a limit of 60, a speed of
                        // exactly 60.0 turns the readout red.
                        if (currentSpeed >= xiansunumber) {
                            binding.ivShisuhomeChaosuicon.setImageResource(R.mipmap.a_sy_16_cs);
                            binding.tvShisunumbers.setTextColor(Color.parseColor("#FF0000"));
                            if (chaosuopen == 0) {
                                binding.ivShisuhomeChaosujinggao.setVisibility(View.VISIBLE);
                            }
                            // istts latches to 1 after one announcement, so the message is spoken
                            // once per over-limit episode; QUEUE_ADD appends it after any speech
                            // already queued.
                            if (istts == 0) {
                                istts = 1;
                                mTextToSpeech.speak("车速已超过限定速度，请减速行驶", TextToSpeech.QUEUE_ADD, null);
                            }


                        } else {
                            // Dropping below the limit clears the latch, so the next time the
                            // limit is reached the voice alert sounds again.
                            istts = 0;
                            binding.ivShisuhomeChaosuicon.setImageResource(R.mipmap.a_sy_1_cs);
                            binding.tvShisunumbers.setTextColor(Color.parseColor("#62F165"));
                            binding.ivShisuhomeChaosujinggao.setVisibility(View.GONE);
                        }
                    }


                    Log.d("GPS", info);

                });


            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereading on every resume lets a limit changed in the settings screen take effect on
        // return; Integer.parseInt throws NumberFormatException if the stored value is neither
        // "关闭" nor a whole number.
        xiansu = SP.getString(requireActivity(), "xiansu", null);
        Log.d("ShisuHome", "onResume: " + xiansu);
        // The record list is also refreshed here, which picks up entries added or edited in
        // Activity_addxingcheng.
        getRoomData();
        if (xiansu != null && !xiansu.equals("关闭")) {
            xiansunumber = Integer.parseInt(xiansu);
            binding.tvShisuhomeXstx.setText("限速：" + xiansu);
            binding.tvShisuhomeXstx.setVisibility(View.VISIBLE);
        } else {
            binding.tvShisuhomeXstx.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public void onDestroyView() {
        // initView makes a new speech engine, timer and detector for the next view, so this
        // view's are released: the session ends with it.
        mTextToSpeech.shutdown();
        timerManager.stop();
        speedDetector.stopDetection();
        super.onDestroyView();
    }

    private void reloadFragment() {
        // Detaching and reattaching the same fragment instance destroys and recreates its view,
        // running onDestroyView, while field values such as hengpin and chaosuopen are kept.
        if (getParentFragmentManager() != null) {
            getParentFragmentManager().beginTransaction()
                    .detach(this)
                    .attach(this)
                    .commit();
        }
    }

    private void getRoomData() {
        // Results are posted to the main thread; a non-empty list replaces the adapter data and
        // shows the list, an empty one shows the placeholder and hides the list without clearing
        // the adapter.
        RoomUtil.getAllItems(requireActivity(), new RoomUtil.DatabaseCallback<List<RoomUtil.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil.Item> data) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (data.size() > 0) {
                            adapterJilu.setNewData(data);
                            binding.ivShisuhomenodatas.setVisibility(View.GONE);
                            binding.rlcvRunjilu.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivShisuhomenodatas.setVisibility(View.VISIBLE);
                            binding.rlcvRunjilu.setVisibility(View.GONE);
                        }

                    }
                });

            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }
}
