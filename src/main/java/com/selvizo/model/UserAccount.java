package com.selvizo.model;

/**
 * One stored login: the server's user id, the account name and the encrypted password.
 */
public final class UserAccount {
    private String userId;
    private String userName;
    private String password;

    public UserAccount(String userId, String userName, String password) {
        this.userId = userId;
        this.userName = userName;
        this.password = password;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUserName() {
        return userName;
    }

    public final String getPassword() {
        return password;
    }
}
