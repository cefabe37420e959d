/*
 * Builds the text that explains requested permissions. getPermissionDescription maps the
 * permissions to group names via PermissionNameConvert.permissionsToNames. For each name it then
 * appends one line made of the name, a full-width colon and the text from
 * permissionsToDescription.
 */
package com.valratia.lipin.utils;

import android.content.Context;

import java.util.List;

/**
 *创建权限说明转换类
 *
 */
public final class PermissionDescriptionConvert {

    public static String getPermissionDescription(Context context, List<String> permissions) {
        StringBuilder builder = new StringBuilder();

        List<String> permissionNames = PermissionNameConvert.permissionsToNames(context, permissions);
        for (String permissionName : permissionNames) {
            builder.append(permissionName);
            builder.append("：");
            builder.append(permissionsToDescription(context, permissionName));
            builder.append("\n");
        }
        // trim drops the final newline; an empty name list gives an empty string.
        return builder.toString().trim();
    }

    /**
     * 获取权限说明【自定义】
     * @param context
     * @param permissionName
     * @return
     */
    public static String permissionsToDescription(Context context, String permissionName) {

        String description = "";

        //根据权限组名称来获取说明
        switch (permissionName) {
            case "存储权限":
                description = "尊敬的礼聘用户，为了给您提供更丰富和便捷的服务，礼聘APP需要获取您设备的储存权限以便能够存储必要的数据和文件。请您放心授权，我们将严格保护您的隐私和数据安全。";
                break;
            case "照片和视频权限":
                description = "尊敬的礼聘用户，为了给您提供更丰富和便捷的服务，礼聘APP需要获取访问您相册等权限。这将使您能够进行分享照片、设置个性化背景、上传图片等操作，请您放心授权，我们将严格保护您的隐私和数据安全。";
                break;
            case "定位权限":
                description = "尊敬的礼聘用户，为了给您提供更丰富和便捷的服务，礼聘APP需要获取您设备的定位权限。这将为您提供更精准的服务，此权限仅用于为您提供更好的体验，我们将严格保护您的隐私。";
                break;
            case "相机权限":
                description = "尊敬的礼聘用户，为了给您提供更丰富和便捷的服务，礼聘APP需要获取您设备的摄像头权限。这将使您能够进行扫码二维码、拍照上传等操作。此权限仅用于为您提供更好的体验，我们将严格保护您的隐私。";
                break;
        }

        return description;
    }
}
